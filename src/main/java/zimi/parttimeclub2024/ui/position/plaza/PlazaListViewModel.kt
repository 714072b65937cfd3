/*
 * Loads a plaza's jobs page by page into plazaList, which the activity observes. initLiveData
 * picks the holder: a plain MutableLiveData when there is no key, or else an AppLiveData named
 * after the key with a Gson type for List<PositionBean>. The request's result goes to
 * handlePlazaList, which replaces the data on the first page and appends it on later pages.
 */
package zimi.parttimeclub2024.ui.position.plaza

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.mivotec.core.PageInfo
import com.mivotec.core.ZiMiThrowable
import java.lang.reflect.Type
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.PositionBean
import zimi.parttimeclub2024.net.model.PositionListBean

class PlazaListViewModel : AppViewModel() {

    var plazaList: MutableLiveData<List<PositionBean>>? = null

    fun initLiveData(key: String?) {
        plazaList = when {
            key.isNullOrEmpty() -> MutableLiveData()
            else -> object : AppLiveData<List<PositionBean>>(
                "OKHttp-Plaza-$key"
            ) {
                override fun dataType(): Type {
                    return object : TypeToken<List<PositionBean>>() {}.type
                }
            }
        }
    }

    fun plazaList(plazaId: String?, page: PageInfo, failure: (Throwable) -> Any?) {
        // Read once when the request starts, so the success branch uses this value even if page
        // changes before the response arrives.
        val isFirstPage = page.isFirstPage
        launch(
            api = { HttpRequest.create().plazaList(plazaId = plazaId ?: "", page = page.pageNum.toString()) },
            success = { data: PositionListBean? -> handlePlazaList(page, isFirstPage, this, data) },
            failure = { failure(it) },
            isShowLoading = plazaList?.value == null
        )
    }

    private companion object {
        fun handlePlazaList(
            pageInfo: PageInfo,
            isFirst: Boolean,
            vm: PlazaListViewModel,
            data: PositionListBean?
        ) {
            // A missing item_list is thrown as an error rather than being treated as an empty
            // page.
            val list = data?.item_list ?: throw ZiMiThrowable(code = "-1000", msg = "数据异常")

            // A full page of 20 items means more pages may follow
            pageInfo.hasNext = list.size >= 20

            if (isFirst) {
                // If initLiveData was never called, the loaded list is dropped without any error.
                vm.updateLiveData(vm.plazaList ?: return, list)
            } else {
                vm.appendLiveData(vm.plazaList ?: return, list)
            }
        }
    }
}

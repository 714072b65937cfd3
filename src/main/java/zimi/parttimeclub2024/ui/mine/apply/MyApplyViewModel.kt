/*
 * Keeps the sign-up list in an AppLiveData keyed "OKHttp-MyApplyList", whose dataType gives Gson
 * the List<PositionBean?> type. applyList requests the list from the server. On success item_list
 * is stored, while a null bean or null item_list throws ZiMiThrowable "-1000". On failure the
 * error is shown and the value is set to null, which the activity renders as its error state.
 */
package zimi.parttimeclub2024.ui.mine.apply

import com.google.gson.reflect.TypeToken
import com.mivotec.core.ZiMiThrowable
import java.lang.reflect.Type
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.PositionBean
import zimi.parttimeclub2024.net.model.PositionListBean

class MyApplyViewModel : AppViewModel() {

    val applyList by lazy {
        object : AppLiveData<List<PositionBean?>>("OKHttp-MyApplyList") {
            override fun dataType(): Type = object : TypeToken<List<PositionBean?>>() {}.type
        }
    }

    companion object {
        internal fun onApplyListLoaded(model: MyApplyViewModel, bean: PositionListBean?) {
            bean?.let {
                bean.item_list?.let { modelList ->
                    model.applyList.value = modelList
                    return
                }
            }
            throw ZiMiThrowable("-1000", "数据异常")
        }

        internal fun onApplyListError(model: MyApplyViewModel, e: Throwable) {
            model.showError(e)
            model.applyList.value = null
        }
    }

    fun applyList(isRefresh: Boolean) {
        //启动协程，发起请求
        launch(
            api = { HttpRequest.create().applyList() },
            success = { onApplyListLoaded(this, it) },
            failure = { onApplyListError(this, it) },
            isShowLoading = isRefresh && applyList.value.isNullOrEmpty()
        )
    }

}

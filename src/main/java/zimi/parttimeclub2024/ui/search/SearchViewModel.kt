/*
 * Loads one page of job positions for a keyword and publishes it through searchData. The first
 * page replaces the list and later pages are appended to it. It also updates the caller's
 * PageInfo.hasNext so the caller knows whether another page may exist.
 */
package zimi.parttimeclub2024.ui.search

import androidx.lifecycle.MutableLiveData
import com.mivotec.core.PageInfo
import com.mivotec.core.ZiMiThrowable
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.PositionBean
import zimi.parttimeclub2024.net.model.PositionListBean

class SearchViewModel : AppViewModel() {
    val searchData: MutableLiveData<List<PositionBean>> by lazy { MutableLiveData<List<PositionBean>>() }

    fun search(
        keyword: String?,
        page: PageInfo,
        failure: (Throwable) -> Unit
    ) {
        // Read when the request starts, so the choice between replacing and appending matches the
        // page that was requested.
        val isRefresh = page.isFirstPage()
        launch(failure = failure,
            isShowLoading = page.isFirstPage(),
            api = {
                HttpRequest.create().jobList(
                    page = page.pageNum.toString(),
                    keyword = keyword
                )
            },
            success = { bean: PositionListBean? ->
                val itemList = bean?.item_list
                if (itemList != null) {
                    // a full page of 20 means more may follow
                    page.hasNext = itemList.size >= 20
                    if (isRefresh) {
                        updateLiveData(searchData, itemList)
                    } else {
                        appendLiveData(searchData, itemList)
                    }
                } else {
                    // A null item_list throws instead of posting, so searchData keeps its previous
                    // list.
                    throw ZiMiThrowable("-1000", "数据异常")
                }
            })
    }
}

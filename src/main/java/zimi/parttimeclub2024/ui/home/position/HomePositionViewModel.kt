/*
 * Loads one category's job list page by page and keeps the rows in jobListData. initLiveData must
 * be called before jobList. A non-empty category gets an AppLiveData keyed by that category, while
 * a null or empty one gets a plain MutableLiveData. jobList fetches the requested page, replaces
 * the data on the first page and appends on later ones, and sends failures to the given callback.
 */
package zimi.parttimeclub2024.ui.home.position

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.mivotec.core.PageInfo
import com.mivotec.core.ZiMiThrowable
import java.lang.reflect.Type
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.PositionBean

/**
 * 首页岗位列表
 * */
class HomePositionViewModel : AppViewModel() {
    /**岗位列表*/
    var jobListData: MutableLiveData<List<PositionBean>>? = null

    fun initLiveData(jobType: String?) {
        jobListData = if (jobType.isNullOrEmpty()) MutableLiveData() else {
            val key = "OKHttp-HomePosition-$jobType"
            object : AppLiveData<List<PositionBean>>(key) {
                override fun dataType(): Type = object : TypeToken<List<PositionBean>>() {}.type
            }
        }
    }

    /**
     * 首页职位列表
     * @param jobType 职位类型
     */
    fun jobList(jobType: String?, page: PageInfo, failure: (Any) -> Unit) {
        val isRefresh = page.isFirstPage
        // Loading is shown only while no list has been published yet.
        val showLoading = this.jobListData?.value == null

        launch({ HttpRequest.create().jobList(jobType, page.pageNum.toString()) },
            {
                // This throws if initLiveData was never called.
                val data = this.jobListData?:throw ZiMiThrowable("-1000", "数据异常")
                if (it == null) throw ZiMiThrowable("-1000", "数据异常")
                val list = it.item_list ?: throw ZiMiThrowable("-1000", "数据异常")
                // A page of 20 or more rows means another page may follow, while 19 rows ends
                // paging.
                page.hasNext = list.size >= 20
                if (isRefresh) data.updateLiveData(list)
                else data.appendLiveData(list)
            }, failure, isShowLoading = showLoading)
    }
}

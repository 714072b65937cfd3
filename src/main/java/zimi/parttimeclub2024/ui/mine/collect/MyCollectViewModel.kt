/*
 * Loads the user's collected positions and publishes them through collectList. collectList is a
 * lazily created AppLiveData that carries a TypeToken list type and a key string. Calling
 * collectList(isRefresh) posts the item list on success and null on failure, which the activity
 * shows as the error state.
 */
package zimi.parttimeclub2024.ui.mine.collect

import com.google.gson.reflect.TypeToken
import com.mivotec.core.ZiMiThrowable
import java.lang.reflect.Type
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.PositionBean

/**
 * desc 我收藏的职位列表
 */
class MyCollectViewModel : AppViewModel() {

    val collectList by lazy {
        object : AppLiveData<List<PositionBean>>("OKHttp-MyCollectList") {
            override fun dataType(): Type = object : TypeToken<List<PositionBean>>() {}.type
        }
    }

    fun collectList(isRefresh: Boolean) {
        launch({
            HttpRequest.create().collectList()
        }, {
            // A response without item_list throws instead of posting anything.
            it?.item_list?.let { list ->
                collectList.value = list
            } ?: throw ZiMiThrowable("-1000", "数据异常")
        }, {
            showError(it)
            collectList.value = null
        }, isShowLoading = (isRefresh && collectList.value.isNullOrEmpty()))
    }
}

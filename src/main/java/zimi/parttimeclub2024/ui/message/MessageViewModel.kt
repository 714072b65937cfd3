/*
 * Loads the chat list page by page and keeps every page loaded so far in one live list that the
 * message screen observes. The first page replaces the list, later pages are appended, and each
 * response decides whether another page exists.
 */
package zimi.parttimeclub2024.ui.message

import com.google.gson.reflect.TypeToken
import com.mivotec.core.PageInfo
import com.mivotec.core.ZiMiThrowable
import java.lang.reflect.Type
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.MessageBean

class MessageViewModel : AppViewModel() {
    /**
     * 消息
     */
    val messageData: AppLiveData<List<MessageBean>> by lazy { createMessageData() }

    companion object {
        @JvmStatic
        fun createMessageData(): AppLiveData<List<MessageBean>> =
            object : AppLiveData<List<MessageBean>>("OKHttp-MessageList") {
                // The TypeToken gives the generic List<MessageBean> type at runtime, which a plain
                // class literal cannot express.
                override fun dataType(): Type = object : TypeToken<List<MessageBean>>() {}.type
            }
    }

    fun getMessage(page: PageInfo, failure: (Throwable) -> Unit) {
        // Read before the request starts, so the replace-or-append choice follows the page that
        // was asked for.
        val first = page.isFirstPage()
        launch(
            {
                HttpRequest.create().chatList(page.pageNum.toString())
            },
            { result ->
                result?.item_list?.let {
                    // A full page of 20 or more means another may follow. For example, 20 items
                    // leave paging open, while 13 close it.
                    page.setHasNext(it.size >= 20)
                    if (first) {
                        updateLiveData(messageData, it)
                    } else {
                        appendLiveData(messageData, it)
                    }
                } ?: kotlin.run {
                    // A response without item_list is treated as an error instead of clearing the
                    // list.
                    throw ZiMiThrowable("-1000", "数据异常")
                }
            },
            failure,
            isShowLoading = (messageData.value?.isNullOrEmpty() != false),
        )
    }
}

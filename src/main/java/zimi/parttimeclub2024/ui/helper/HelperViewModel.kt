/*
 * Holds the help screen's chat: a local message list that starts with a greeting and gets a canned
 * reply for every message sent, plus the service contact fetched from the server. HelperActivity
 * observes both, and sendMessage never calls the network.
 */
package zimi.parttimeclub2024.ui.helper

import androidx.lifecycle.MutableLiveData
import com.mivotec.core.ZiMiThrowable
import java.lang.reflect.Type
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.Chat
import zimi.parttimeclub2024.net.model.CustomMessage
import zimi.parttimeclub2024.net.model.CustomerMessageBean

/**
 *  帮助中心数据模型
 */
class HelperViewModel : AppViewModel() {

    // 客服消息监听
    val customerMessage: AppLiveData<CustomMessage> by lazy {
        object : AppLiveData<CustomMessage>("OKHttp-CustomerMessage") {
            override fun dataType(): Type {
                return CustomMessage::class.java
            }
        }
    }

    // 客服聊天会话列表
    val chatList: MutableLiveData<MutableList<Chat>> by lazy {
        MutableLiveData<MutableList<Chat>>()
    }

    /**
     * The greeting is followed by an empty entry of kind 5, the same shape sendMessage appends
     * after each reply.
     */
    init {
        // 默认帮助中心聊天列表
        chatList.value = mutableListOf(
            Chat("您好，可以通过下方QQ号添加平台客服为您解决问题，工作时间（工作日9点～18点）。", "", 0, 0, 0, 0, 1),
            Chat("", "", 0, 0, 0, 0, 5)
        )
    }

    // 客服聊天请求
    fun customerServiceChat() {
        launch({
            HttpRequest.create().customerServiceChat()
        }, { bean: CustomerMessageBean? ->
            if (bean != null) {
                customerMessage.value = bean.info
            } else {
                // A null body leaves customerMessage unchanged and is shown as an error.
                throw ZiMiThrowable("-1000", "数据异常")
            }
        }, isShowLoading = false)
    }

    // 发送消息
    fun sendMessage(content: String) {

        // 获取最新的消息列表
        val newList = if (chatList.value.isNullOrEmpty()) {
            mutableListOf()
        } else {
            // The current list is extended in place, not copied, so the value set below is the
            // same instance.
            chatList.value!!
        }

        // 聊天消息
        newList.add(Chat(content, "", 1, 0, 0, 0, 1))

        // 模拟回复
        newList.add(Chat("您好，可以通过下方QQ号添加平台客服为您解决问题，工作时间（工作日9点～18点）。", "", 0, 0, 0, 0, 1))

        // Each send adds three entries: the user's text (third argument 1), the canned reply (0)
        // and the empty kind-5 entry, so from the initial two entries one send gives five.
        newList.add(Chat("", "", 0, 0, 0, 0, 5))

        // 更新
        chatList.value = newList
    }
}

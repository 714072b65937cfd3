package zimi.parttimeclub2024.ui.chat

import androidx.lifecycle.MutableLiveData
import com.mivotec.core.ZiMiThrowable
import java.lang.reflect.Type
import session.UserSession
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.ChatCopy
import zimi.parttimeclub2024.net.model.ChatDetailBean

/**
 * Holds the chat detail and the local message list for one chat screen.
 */
class ChatViewModel : AppViewModel() {

    var chatDetail: MutableLiveData<ChatDetailBean?>? = null

    val chatList by lazy { MutableLiveData<MutableList<ChatCopy>?>() }

    fun chatDetail(id: String) {
        launch(
            reqBlock = {
                HttpRequest.create().chatDetail(id)
            },
            resp = {
                if (it == null) {
                    // A null response is turned into an error instead of clearing the current
                    // detail.
                    throw ZiMiThrowable("-1000", "数据异常")
                }
                chatDetail?.value = it
            },
            showLoading = false
        )
    }

    /**
     * Replaces the whole list with a single incoming greeting, dropping any earlier messages.
     */
    fun greetingMessage(detail: ChatDetailBean) {
        chatList.value = ArrayList<ChatCopy>().apply {
            add(
                ChatCopy(
                    detail.greeting_message ?: "你好，欢迎报名，由于当前咨询的人较多，此处在线回复较慢，您可通过下方联系方式主动添加我！给您带来不便，敬请谅解！",
                    false,
                    qqNumber = detail.qq_number,
                    wechatNumber = detail.wechat_number,
                    phoneNumber = detail.phone_number,
                    avatar = detail.contact_person_avatar,
                    qqCode = detail.qq_qr_code,
                    weChatCode = detail.wechat_qr_code
                )
            )
        }
    }

    fun initChatLiveData(chatId: String?) {
        chatDetail = if (chatId?.isNotEmpty() == true) {
            // The key includes the chat id, so each chat caches its detail under its own entry.
            object : AppLiveData<ChatDetailBean?>("OKHttp-ChatDetail-" + chatId) {
                override fun dataType(): Type {
                    return ChatDetailBean::class.java
                }
            }
        } else {
            MutableLiveData()
        }
    }

    fun sendMessage(content: String) {
        // If the list was never set, nothing is added and null is posted again, so messages sent
        // before a greeting are lost.
        chatList.value.run {
            this?.add(ChatCopy(content, avatar = UserSession.avatar()))
            this
        }.let {
            // Reassigning the same list instance is what notifies observers of the in-place add.
            chatList.value = it
        }
    }
}

package zimi.parttimeclub2024.ui.chat

import androidx.lifecycle.MutableLiveData
import com.mivotec.core.ZiMiThrowable
import java.lang.reflect.Type
import app.user.UserSession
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
            api = {
                HttpRequest.create().chatDetail(id)
            },
            success = {
                if (it == null) {
                    // A null response is turned into an error instead of clearing the current
                    // detail.
                    throw ZiMiThrowable("-1000", "数据异常")
                }
                chatDetail?.value = it
            },
            isShowLoading = false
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
                    wxNumber = detail.wechat_number,
                    phoneNumber = detail.phone_number,
                    avatar = detail.contact_person_avatar,
                    qqCode = detail.qq_qr_code,
                    wxCode = detail.wechat_qr_code
                )
            )
        }
        chatHistory(detail)
    }

    /**
     * The job's earlier messages (messages, newest first from the server) follow the greeting,
     * oldest first; a server message from the user (from_user 1) shows on the user's side. The list
     * is rebuilt from the greeting each time, so a second load doesn't repeat the history.
     */
    private fun chatHistory(detail: ChatDetailBean) {
        launch(api = {
            HttpRequest.create().chatContent(detail.job_position_id ?: "", "1")
        }, success = { bean ->
            val history = bean?.item_list ?: return@launch
            val greeting = chatList.value?.firstOrNull() ?: return@launch
            chatList.value = arrayListOf(greeting).apply {
                history.asReversed().forEachIndexed { i, it ->
                    // The recruiter's automatic first message is the greeting the card shows.
                    if (i == 0 && !bean.is_next && it.from_user != 1 && it.is_auto == 1) return@forEachIndexed
                    val fromUser = it.from_user == 1
                    add(ChatCopy(it.content ?: "", fromUser,
                        avatar = if (fromUser) UserSession.avatar() else detail.contact_person_avatar))
                }
            }
        }, isShowLoading = false)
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
        // If the list was never set, the message starts a new one.
        (chatList.value ?: arrayListOf()).run {
            add(ChatCopy(content, avatar = UserSession.avatar()))
            this
        }.let {
            // Reassigning the same list instance is what notifies observers of the in-place add.
            chatList.value = it
        }
        // The message is also sent through messages/send, so it is there when the chat reopens.
        val detail = chatDetail?.value ?: return
        launch(api = {
            HttpRequest.create().sendMessage(detail.job_position_id ?: "", detail.id ?: "", content)
        }, success = {
            // The history comes again with the server's automatic answer, if it gave one.
            chatHistory(detail)
        }, isShowLoading = false)
    }
}

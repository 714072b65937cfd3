/*
 * Runs a chat screen for one position, taking the partner name and position id from intent extras.
 * initData sets up the view model's chatDetail LiveData, observes it and chatList, then requests
 * the detail. initView wires the list adapter, the position link and the send button, which
 * appends the text locally through sendMessage.
 */
package zimi.parttimeclub2024.ui.chat

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import chat.ChatAdapter
import chat.ChatDataObserver
import chat.ChatLayoutListener
import chat.ChatValueSupplier
import com.blankj.utilcode.util.KeyboardUtils
import zimi.parttimeclub2024.ui.position.PositionDetailActivity
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.core.ext.setTextWithDefault
import androidx.activity.enableEdgeToEdge
import app.ui.WindowInsetsListener
import zimi.parttimeclub2024.databinding.ActivityChatBinding

/**
 * ChatActivity
 * - 主布局：enableEdgeToEdge、ChatLayoutListener/WindowInsetsListener。
 */
class ChatActivity : BaseMvvmActivity<ChatViewModel, ActivityChatBinding>() {
    private val publisherName by lazy {
        intent.getStringExtra("chat_partner") ?: ""
    }
    /**
     * An empty id makes initChatLiveData create a plain MutableLiveData instead of an AppLiveData
     * keyed by the id.
     */
    private val chatId by lazy {
        intent.getStringExtra("position_id") ?: ""
    }
    /**
     * A Lazy object rather than a delegate, so callers read chatAdapter.value. The cast fails if
     * the supplier returns another type.
     */
    val chatAdapter = lazy { ChatValueSupplier(this, 1).invoke() as ChatAdapter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        ViewCompat.setOnApplyWindowInsetsListener(vb.flRoot, WindowInsetsListener(14))
        ViewCompat.setOnApplyWindowInsetsListener(
            vb.vBottom,
            ChatLayoutListener(this, 0)
        )
        ViewCompat.setOnApplyWindowInsetsListener(vb.root, WindowInsetsListener(15))
        KeyboardUtils.registerSoftInputChangedListener(this, ChatLayoutListener(this, 1))
    }

    override fun initData() {
        // Must precede the observe call, since chatDetail stays null until this runs and the safe
        // call would then register nothing.
        viewmodel.initChatLiveData(chatId)
        viewmodel.chatDetail?.observe(this, Observer { ChatDataObserver(this, 0)(it) })
        viewmodel.chatList.observe(this, Observer { ChatDataObserver(this, 1)(it) })
        // On success the view model sets chatDetail, which reaches the observer above. A null body
        // is thrown as a ZiMiThrowable instead.
        viewmodel.chatDetail(chatId)
    }

    override fun initView() {
        vb.rvChatList.adapter = chatAdapter.value
        vb.llPosition.setDuplicateClick { PositionDetailActivity.start(this, chatId) }
        vb.tvPublisherName.setTextWithDefault(publisherName)
        vb.tvSendMsg.setDuplicateClick {
            val text = vb.etMsg.text.toString()
            // Whitespace-only input is ignored and left in the field.
            if (text.isNotBlank()) {
                viewmodel.sendMessage(text)
                // Jumps to the last row the adapter currently holds.
                vb.rvChatList.scrollToPosition(chatAdapter.value.itemCount - 1)
                vb.etMsg.setText("")
            }
        }
        // A second soft-input listener, in addition to the one from onCreate.
        KeyboardUtils.registerSoftInputChangedListener(this, ChatLayoutListener(this, 2))
    }

    override fun showLoading() {
        vb.pbLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        vb.pbLoading.visibility = View.GONE
    }
}

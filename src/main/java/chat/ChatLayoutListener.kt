package chat

import S.E0_2
import S.w_2
import android.view.View
import com.blankj.utilcode.util.e_2
import zimi.parttimeclub2024.ui.chat.ChatActivity

/**
 * Kind 1 toggles the bottom spacer on height changes; any other kind keeps the chat list pinned to
 * its last item.
 */
class ChatLayoutListener(val activity: ChatActivity, val kind: Int) : w_2, e_2 {
    override fun a(height: Int) {
        when (kind) {
            1 -> {
                activity.vb.vBottom.visibility = if (height <= 0) View.VISIBLE else View.GONE
            }

            else -> {
                activity.vb.rvChatList.scrollToPosition(activity.chatAdapter.value.itemCount - 1)
            }
        }
    }


    override fun g(view: View, windowInsets: E0_2): E0_2 {
        // The bottom spacer's height follows the inset's d field on every dispatch; the insets are
        // returned unchanged so children still receive them.
        val insets = windowInsets.a.f(7)
        val layoutParams = activity.vb.vBottom.layoutParams
        layoutParams.height = insets.d
        activity.vb.vBottom.layoutParams = layoutParams
        return windowInsets
    }

}

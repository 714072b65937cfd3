/*
 * Reacts to keyboard and window-inset changes on the chat screen. Kind 1 shows the bottom spacer
 * only while the keyboard is hidden, and other kinds keep the message list at its last item. Inset
 * dispatch sizes that same spacer.
 */
package chat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.KeyboardUtils
import zimi.parttimeclub2024.ui.chat.ChatActivity

class ChatLayoutListener(val activity: ChatActivity, val kind: Int) : OnApplyWindowInsetsListener, KeyboardUtils.OnSoftInputChangedListener {
    override fun onSoftInputChanged(height: Int) {
        when (kind) {
            1 -> {
                // A height of 0 or less means the keyboard is closed.
                activity.vb.vBottom.visibility = if (height <= 0) View.VISIBLE else View.GONE
            }

            else -> {
                activity.vb.rvChatList.scrollToPosition(activity.chatAdapter.value.itemCount - 1)
            }
        }
    }


    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // The bottom spacer's height follows the system bars' bottom inset on every dispatch; the insets are
        // returned unchanged so children still receive them.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val layoutParams = activity.vb.vBottom.layoutParams
        layoutParams.height = insets.bottom
        // Assigning the params back makes the spacer lay out again at the new height.
        activity.vb.vBottom.layoutParams = layoutParams
        return windowInsets
    }

}

/*
 * Opens a LargeImageView popup when a child view of a chat item is clicked. Kind 0 shows the
 * item's wxCode and any other kind shows its qqCode, each with its own ChatImageSaveHandler
 * argument.
 */
package chat

import app.recyclerview.concat.BaseAdapter
import app.recyclerview.concat.OnItemChildClickListener
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import zimi.parttimeclub2024.net.model.ChatCopy
import zimi.parttimeclub2024.popup.LargeImageView
import zimi.parttimeclub2024.ui.chat.ChatActivity
import zimi.parttimeclub2024.ui.chat.ChatImageSaveHandler

class ContactImageClickListener(val adapter: ChatAdapter, val activity: ChatActivity, val kind: Int) :
    OnItemChildClickListener<Any> {
    /**
     * If the item at the clicked position is null, no popup is shown.
     */
    override fun onItemClick(baseAdapter: BaseAdapter<Any, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                (baseAdapter.getItem(position) as ChatCopy?)?.let { item ->
                    val popupInfo = PopupInfo().apply {
                        a = true
                        b = true
                        c = true
                    }
                    // Here ChatImageSaveHandler gets 1 and the image source is item.wxCode; the
                    // other branch uses 0 and item.qqCode.
                    val popupView: BasePopupView = LargeImageView(
                        adapter.context, item.wxCode, true,
                        ChatImageSaveHandler(activity, 1)
                    )
                    // The popup info is assigned before show() so the popup opens with these
                    // settings.
                    popupView.popupInfo = popupInfo
                    popupView.show()
                }
            }

            else -> {
                (baseAdapter.getItem(position) as ChatCopy?)?.let { item ->
                    val popupInfo = PopupInfo().apply {
                        a = true
                        b = true
                        c = true
                    }
                    // This matches the kind 0 branch except for the qqCode source and the handler
                    // argument 0.
                    val popupView: BasePopupView = LargeImageView(
                        adapter.context, item.qqCode, true,
                        ChatImageSaveHandler(activity, 0)
                    )
                    popupView.popupInfo = popupInfo
                    popupView.show()
                }
            }
        }
    }

}

/*
 * Binds chat rows for one fixed layout per delegate, chosen by the constructor's viewType and not
 * by the type passed to onCreate. Value 0 and any value other than 1 inflate the user's own bubble
 * with the session avatar and message text. Value 1 inflates the other party's bubble for a
 * ChatCopy, showing either a fixed confirmation when DateFormats reports registration, or the
 * message plus whichever QR codes and contact rows have non-blank values. onCreate and onBind
 * branch on the same viewType, so each binding cast matches the layout that was inflated.
 */
package chat

import app.recyclerview.concat.ItemDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mivotec.core.ext.isNotNullAndEmpty
import com.mivotec.core.vh.BaseViewHolder
import app.user.DateFormats
import app.user.UserSession
import util.loadAvatar
import util.loadQrCode
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ItemChatFromMeBinding
import zimi.parttimeclub2024.databinding.ItemChatFromOtherCopyBinding
import zimi.parttimeclub2024.net.model.Chat
import zimi.parttimeclub2024.net.model.ChatCopy

/**
 * Items must be ChatCopy for 0 and 1 and Chat otherwise, or the casts in onBind throw.
 */
class MultiChatItemDelegate(private val viewType: Int) : ItemDelegate<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, group: ViewGroup, type: Int): BaseViewHolder<*> {
        return when (viewType) {
            0 -> {
                BaseViewHolder(ItemChatFromMeBinding.inflate(LayoutInflater.from(context), group, false))
            }
            1 -> {
                BaseViewHolder(ItemChatFromOtherCopyBinding.inflate(LayoutInflater.from(context), group, false))
            }
            else -> {
                BaseViewHolder(ItemChatFromMeBinding.inflate(LayoutInflater.from(context), group, false))
            }
        }
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when (viewType) {
            0 -> {
                val holder = viewHolder as BaseViewHolder<*>
                val model = item as ChatCopy?
                val vb = holder.vb as ItemChatFromMeBinding
                // The avatar comes from the session, not the item, so every outgoing row shows the
                // same picture, with the default mipmap as fallback.
                vb.ivAvatar.loadAvatar(UserSession.avatarUrl(), R.mipmap.ic_default_avatar)
                // The first message is shown with full-width punctuation
                vb.tvMessage.text = if (model == null) {
                    null
                } else if (position == 0) {
                    // Only ASCII commas and exclamation marks are swapped, so "Hi, ok!" becomes
                    // "Hi，ok！".
                    model.message?.replace(",", "，")?.replace("!", "！")
                } else {
                    model.message
                }
            }
            1 -> {
                val holder = viewHolder as BaseViewHolder<*>
                val model = item as ChatCopy?
                val vb = holder.vb as ItemChatFromOtherCopyBinding
                vb.ivAvatar.loadAvatar(model?.avatar, R.mipmap.ic_default_avatar_boss)
                // Registration hides both QR images, their tip and all three contact rows, so a
                // recycled holder keeps none of the previous item's contacts.
                if (DateFormats.isRegistered) {
                    vb.tvMessage.text = "您已报名成功！"
                    vb.ivWxCode.isVisible = false
                    vb.ivQQCode.isVisible = false
                    vb.llMobile.isVisible = false
                    vb.llWechat.isVisible = false
                    vb.llQQ.isVisible = false
                    vb.tvQrCodeTips.isVisible = false
                } else {
                    vb.tvMessage.text = model?.message?.trim().orEmpty()
                    // Visibility is judged on the trimmed value, so a whitespace-only code hides
                    // the image, while loadQrCode still receives the untrimmed value.
                    vb.ivWxCode.isVisible = model?.wxCode?.trim().isNotNullAndEmpty()
                    vb.ivWxCode.loadQrCode(model?.wxCode)
                    vb.ivQQCode.isVisible = model?.qqCode?.trim().isNotNullAndEmpty()
                    vb.ivQQCode.loadQrCode(model?.qqCode)
                    // This must run after both QR visibilities are set, since it reads them back
                    // from the views; a QQ code alone still shows the tip.
                    vb.tvQrCodeTips.isVisible = vb.ivWxCode.isVisible || vb.ivQQCode.isVisible
                    vb.llMobile.isVisible = model?.phoneNumber?.trim().isNotNullAndEmpty()
                    // The label is filled even when its row is hidden, so a null number would
                    // render as "null", but its row is then invisible.
                    vb.tvMobile.text = "电话：${model?.phoneNumber}"
                    vb.llWechat.isVisible = model?.wxNumber?.trim().isNotNullAndEmpty()
                    vb.tvWechat.text = "微信：${model?.wxNumber}"
                    vb.llQQ.isVisible = model?.qqNumber?.trim().isNotNullAndEmpty()
                    vb.tvQQ.text = "QQ：${model?.qqNumber}"
                }
            }
            else -> {
                val holder = viewHolder as BaseViewHolder<*>
                // Reads Chat.content instead of ChatCopy.message but otherwise matches the
                // viewType 0 binding.
                val model = item as Chat?
                val vb = holder.vb as ItemChatFromMeBinding
                vb.ivAvatar.loadAvatar(UserSession.avatarUrl(), R.mipmap.ic_default_avatar)
                // The first message is shown with full-width punctuation
                vb.tvMessage.text = if (model == null) {
                    null
                } else if (position == 0) {
                    model.content?.replace(",", "，")?.replace("!", "！")
                } else {
                    model.content
                }
            }
        }
    }

}

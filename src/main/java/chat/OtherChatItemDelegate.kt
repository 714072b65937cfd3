/*
 * Binds incoming customer-service rows in one layout that holds a text bubble, a contact-message
 * block, a contact row and a picture block. Each bind first hides every section, then reveals one
 * according to the Chat's numeric type. Contact details and QR codes come not from the message but
 * from the owning adapter's chatDetail, keyed by its contact_type. While DateFormats reports
 * registration, every row instead shows a fixed confirmation.
 */
package chat

import app.recyclerview.concat.ItemDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mivotec.core.vh.BaseViewHolder
import app.user.DateFormats
import util.loadAvatar
import util.loadImage
import util.loadPicture
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ItemChatFromOtherBinding
import zimi.parttimeclub2024.net.model.Chat

/**
 * The adapter is read for its current chatDetail on each bind, so a change there appears only
 * after rows are rebound.
 */
class OtherChatItemDelegate(private val owner: ChatDetailAdapter) : ItemDelegate<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return BaseViewHolder(ItemChatFromOtherBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val holder = viewHolder as BaseViewHolder<*>
        val model = item as Chat?
        val chatDetail = owner.chatDetail
        val vb = holder.vb as ItemChatFromOtherBinding
        // The avatar is the customer-service mipmap whatever the item holds.
        vb.ivAvatar.loadImage(
            R.mipmap.ic_customer_service,
            R.mipmap.ic_customer_service
        )
        // Registration overrides every message type: each row shows the same confirmation and
        // skips the type switch, with the other sections of a recycled holder hidden.
        if (DateFormats.isRegistered) {
            vb.tvMessage.isVisible = true
            vb.tvMessage.text = "您已报名成功！"
            vb.llContactMessage.isVisible = false
            vb.llPicture.isVisible = false
            vb.llContact.isVisible = false
            return
        } else {
            // Clearing every section first lets each branch below show only its own; a null model
            // or an unlisted type leaves the row blank.
            vb.tvMessage.isVisible = false
            vb.llContactMessage.isVisible = false
            vb.llPicture.isVisible = false
            vb.llContact.isVisible = false
        }
        // Message types: 1 text, 4 contact message, 5 contact details, 6 contact QR code, 12 picture
        when (model?.type) {
            1 -> {
                vb.tvMessage.isVisible = true
                // A null content falls back to "--" here but to an empty string for type 4.
                vb.tvMessage.text = model?.content ?: "--"
            }
            4 -> {
                vb.llContactMessage.isVisible = true
                vb.tvContactMessage.text = model?.content ?: ""
            }
            5 -> {
                // contact_type 1, 2 and 3 pick phone, QQ and WeChat, each with its own icon and a
                // "-" placeholder for a missing number; any other value, including a null
                // chatDetail, keeps the row hidden.
                when (chatDetail?.contact_type) {
                    1 -> {
                        vb.llContact.isVisible = true
                        vb.ivContactIcon.setImageResource(R.drawable.ic_phone)
                        vb.tvContact.text = "手机号：${chatDetail?.phone_number ?: "-"}"
                    }
                    2 -> {
                        vb.llContact.isVisible = true
                        vb.ivContactIcon.setImageResource(R.drawable.ic_qq)
                        vb.tvContact.text = "QQ号：${chatDetail?.qq_number ?: "-"}"
                    }
                    3 -> {
                        vb.llContact.isVisible = true
                        vb.ivContactIcon.setImageResource(R.drawable.ic_wx)
                        vb.tvContact.text = "微信号：${chatDetail?.wechat_number ?: "-"}"
                    }
                    else -> vb.llContact.isVisible = false
                }
            }
            6 -> {
                // Only QQ (2) and WeChat (3) have QR codes, so a phone contact (1) shows no
                // picture for this type.
                when (chatDetail?.contact_type) {
                    2 -> {
                        vb.llPicture.isVisible = true
                        vb.tvScanCode.isVisible = true
                        vb.ivPicture.loadPicture(chatDetail?.qq_qr_code)
                        vb.tvScanCode.text = "扫码添加QQ"
                    }
                    3 -> {
                        vb.llPicture.isVisible = true
                        vb.tvScanCode.isVisible = true
                        vb.ivPicture.loadPicture(chatDetail?.wechat_qr_code)
                        vb.tvScanCode.text = "扫码添加微信"
                    }
                    else -> {
                        vb.llPicture.isVisible = false
                        vb.tvScanCode.isVisible = false
                    }
                }
            }
            12 -> {
                // The message content is used as the image source, and the scan caption is hidden
                // because it only labels contact QR codes.
                vb.llPicture.isVisible = true
                vb.tvScanCode.isVisible = false
                vb.ivPicture.loadPicture(model?.content)
            }
        }
    }

}

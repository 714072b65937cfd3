package invite

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import zimi.parttimeclub2024.ui.config.invite.InviteQrCodeView

/**
 * Keeps the loaded QR code bitmap on the popup, so saving writes the code to the gallery.
 */
class QrCodeTarget(private val view: InviteQrCodeView, private val imageView: ImageView) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.qrBitmap = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        view.qrBitmap = null
    }
}

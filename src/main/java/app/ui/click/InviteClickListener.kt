package app.ui.click

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import zimi.parttimeclub2024.ui.config.invite.InviteActivity

/**
 * Kind 0 (phone) shows the QR code popup, any other kind (PC) shows the invite-link popup.
 */
class InviteClickListener(private val activity: InviteActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The lazies build each popup on first click. The casts throw if a lazy yields another
        // type.
        if (kind == 0) {
            (activity.qrCodePopupLazy.value as BasePopupView).show()
        } else {
            (activity.browserPopupLazy.value as BasePopupView).show()
        }
    }
}

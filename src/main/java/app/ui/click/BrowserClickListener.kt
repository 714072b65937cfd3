package app.ui.click

import android.view.View
import zimi.parttimeclub2024.ui.config.invite.InviteBrowserView

/**
 * Kind 0 closes the invite-link popup; any other kind copies the link, then closes it.
 */
class BrowserClickListener(private val view: InviteBrowserView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 0) {
            // With no url or no copy listener, nothing is copied, but the popup still closes.
            view.url?.let { view.copyListener?.invoke(it) }
        }
        view.dismiss()
    }
}

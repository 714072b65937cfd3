package app.ui.click

import androidx.lifecycle.Observer
import zimi.parttimeclub2024.net.model.RecruitBean
import zimi.parttimeclub2024.ui.config.invite.InviteActivity
import zimi.parttimeclub2024.ui.config.invite.InviteBrowserView

/**
 * Kind 0: hands the recruit page's QR code and invite link to the invite popups.
 */
class RecruitObserver(private val activity: InviteActivity, val kind: Int) : Observer<RecruitBean?> {
    /**
     * Every change, null included, goes to both popups, and reading the lazies builds their views
     * if needed.
     */
    override fun onChanged(value: RecruitBean?) {
        activity.qrCodeViewLazy.value.setData(value?.official_accounts)
        (activity.browserViewLazy.value as InviteBrowserView).setData(value?.recruit_url)
    }
}

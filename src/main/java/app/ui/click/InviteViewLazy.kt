package app.ui.click

import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.core.PopupInfo
import com.mivotec.core.ext.toast
import zimi.parttimeclub2024.ui.config.invite.InviteActivity
import zimi.parttimeclub2024.ui.config.invite.InviteBrowserView

/**
 * Builds the invite screen's popups: 1 the QR code popup, 2 the invite-link view (copy puts the
 * link on the clipboard), 3 the invite-link popup.
 */
class InviteViewLazy(private val activity: InviteActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // Kinds 1 and 3 wrap the activity's own view lazies, so the popups show the same views
            // that RecruitObserver fills.
            1 -> activity.qrCodeViewLazy.value.apply { popupInfo = popupInfo() }
            2 -> InviteBrowserView(activity).apply {
                setOnCopy {
                    ClipboardUtils.copyText(it)
                    activity.toast("已复制到剪贴板")
                }
            }
            else -> (activity.browserViewLazy.value as InviteBrowserView).apply { popupInfo = popupInfo() }
        }
    }

    private fun popupInfo() = PopupInfo().apply {
        a = true
        b = true
        c = true
    }
}

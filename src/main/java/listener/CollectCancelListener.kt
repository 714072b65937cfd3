package listener

import com.blankj.utilcode.util.PermissionUtils
import com.lxj.xpopup.interfaces.OnConfirmListener
import zimi.parttimeclub2024.ui.position.PositionDetailActivity

/**
 * Confirm buttons of two popups: kind 3 (camera permission popup, "打开设置") opens this app's
 * settings page; kind 10 (the detail screen's cancel-collect popup) cancels the favourite.
 */
class CollectCancelListener(val kind: Int, val host: Any) : OnConfirmListener {
    override fun onConfirm() {
        when (kind) {
            3 -> PermissionUtils.launchAppDetailsSettings()
            else -> (host as PositionDetailActivity).viewmodel.cancelCollectPosition()
        }
    }
}

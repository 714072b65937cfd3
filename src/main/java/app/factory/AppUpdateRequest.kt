package app.factory

import android.app.Activity
import android.content.Intent
import app.ui.ActivityStack
import app.user.UserSession
import com.blankj.utilcode.util.AppUtils
import com.mivotec.core.ext.toast
import zimi.parttimeclub2024.net.model.AppUpdateBean
import zimi.parttimeclub2024.ui.main.MainActivity
import zimi.parttimeclub2024.ui.update.AppUpdateActivity

/**
 * Results of account and update requests, chosen by [kind]:
 * 6 the update check from the settings screen, 7 a finished auth/unsubscribe.
 */
class AppUpdateRequest(val kind: Int, val activity: Activity) : (Any?) -> Unit {
    /**
     * For kind 6, p1 must be an AppUpdateBean or null, or the cast throws.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            6 -> {
                val bean = p1 as AppUpdateBean?
                // A newer build is kept for the update screen; otherwise the user is told.
                if (bean != null && bean.app_code > AppUtils.getAppVersionCode()) {
                    // The bean is stored before AppUpdateActivity is started.
                    UserSession.appUpdate().value = bean
                    activity.startActivity(Intent(activity, AppUpdateActivity::class.java))
                } else {
                    activity.toast("已是最新版本")
                }
            }
            else -> {
                // The account is gone: sign out, close every screen and start again on the main one.
                activity.toast("注销成功")
                // Logout comes first. finishAll only finishes screens, so this activity can still
                // start the main one afterwards.
                UserSession.logout()
                ActivityStack.finishAll()
                activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
        }
    }
}

package zimi.parttimeclub2024.ui.account

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import vcode.OnVCodeCompleteListener
import zimi.parttimeclub2024.ui.main.MainActivity
import zimi.parttimeclub2024.ui.resume.sample.ImproveResumeActivity

class VerifyCodeListener(private val activity: VerifyCodeActivity) : OnVCodeCompleteListener {
    override fun onCodeComplete(code: String?) {
        // The code is asserted non-null; the user info is fetched only after login succeeds, and
        // the screen closes only after that.
        activity.viewmodel.login(activity.mobile, code!!) {
            activity.viewmodel.getUserInfo { info ->
                // An account without a name fills in the form first; signing in from the start (no
                // main screen yet) goes on to the main screen.
                if (!ImproveResumeActivity.startIfNoName(activity, info.name) &&
                    !ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                }
                activity.finish()
            }
        }
    }
}

package zimi.parttimeclub2024.ui.account

import vcode.OnVCodeCompleteListener

class VerifyCodeListener(private val activity: VerifyCodeActivity) : OnVCodeCompleteListener {
    override fun onCodeComplete(code: String?) {
        // The code is asserted non-null; the user info is fetched only after login succeeds, and
        // the screen closes only after that.
        activity.viewmodel.login(activity.mobile, code!!) {
            activity.viewmodel.getUserInfo { activity.finish() }
        }
    }
}

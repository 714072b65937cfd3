/*
 * Callback passed to the view model's smsCode. Kind 0 is the success path, opening
 * VerifyCodeActivity with the typed phone number and finishing this screen. Other kinds treat the
 * value as a Throwable and show it.
 */
package login.ui

import android.content.Intent
import zimi.parttimeclub2024.ui.account.CodeLoginActivity
import zimi.parttimeclub2024.ui.account.VerifyCodeActivity

class CodeLoginCallback(val activity: CodeLoginActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(kind){
            0-> {
                activity.startActivity(
                    Intent(activity, VerifyCodeActivity::class.java)
                        .putExtra("mobile", activity.vb.etPhone.text.toString())
                )
                activity.finish()
            }
            else->{
                val throwable = value as Throwable
                activity.showError(throwable)
            }
        }
    }
}

/*
 * Click handler for the code login screen. Kind 0 requests an SMS code for the typed phone, wiring
 * CodeLoginCallback kinds 0 and 1 as success and error. Other kinds close the screen, starting
 * MainActivity first when fromPage is SplashActivity.
 */
package login.ui

import android.content.Intent
import android.view.View
import zimi.parttimeclub2024.ui.account.CodeLoginActivity
import zimi.parttimeclub2024.ui.main.MainActivity

class CodeLoginClickListener(val activity: CodeLoginActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0-> activity.viewmodel.smsCode(activity.vb.etPhone.text.toString(),CodeLoginCallback(activity,0),CodeLoginCallback(activity,1))
            else-> {
                if (activity.fromPage.value == "SplashActivity"){
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                }
                activity.finish()
            }
        }
    }
}

/*
 * Callback whose kind picks the reaction. Kind 0 logs the value as an Int and closes the fragment.
 * Kind 1 passes the String token to fastLogin with FragmentResultCallback kinds 2 and 3. Other
 * kinds just close the fragment.
 */
package login.ui

import com.mivotec.core.JLog
import zimi.parttimeclub2024.ui.account.LoginFragment

class LoginFragmentCallback(val fragment: LoginFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when(kind){
            0-> {
                val tag = buildString(2) {
                    append("一键登录【")
                    append(value as Int)
                    append("】")
                }
                JLog.e(tag)
                fragment.closeFragment()
            }
            1-> {
                val token = value as String
                fragment.viewmodel.fastLogin(token,FragmentResultCallback(fragment,2),
                    FragmentResultCallback(fragment,3)
                )
            }
            else-> {
                fragment.closeFragment()
            }
        }
    }
}

/*
 * Binds the two buttons of the custom login view, both through setDuplicateClick: tourist switches
 * to code login and close dismisses the fragment.
 */
package login.ui

import android.view.View
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.mivotec.core.ext.setDuplicateClick
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.ui.account.LoginFragment

class LoginViewDelegate(val fragment: LoginFragment) :
    UMAbstractPnsViewDelegate() {
    override fun onViewCreated(context: View?) {
        findViewById(R.id.tourist).setDuplicateClick {
            fragment.startCodeLogin()
        }

        findViewById(R.id.close).setDuplicateClick {
            fragment.closeFragment()
        }
    }
}

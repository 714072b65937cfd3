package login.ui

import android.widget.CompoundButton
import zimi.parttimeclub2024.ui.account.CodeLoginActivity

/**
 * Ticking or unticking the agreement box re-checks whether the code button may be used.
 */
class AgreementCheckListener(val activity: CodeLoginActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.updateLoginButton()
    }
}

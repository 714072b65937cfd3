package login.ui

import zimi.parttimeclub2024.ui.account.LoginFragment

/**
 * Result of auth/fast-login for the login overlay: 2 signed in (the overlay closes), any other
 * kind failed (the view model has told why; code login is offered instead).
 */
class FragmentResultCallback(val fragment: LoginFragment, val i: Int) : () -> Unit {
    override fun invoke() {
        when (i) {
            2 -> fragment.closeFragment()
            else -> fragment.startCodeLogin()
        }
    }
}

package login.ui

import zimi.parttimeclub2024.ui.account.LoginFragment
import zimi.parttimeclub2024.ui.resume.sample.ImproveResumeActivity

/**
 * Result of auth/fast-login for the login overlay: 2 signed in (the profile is fetched, an account
 * without a name gets the improve-resume form, and the overlay closes), any other kind failed (the
 * view model has told why; code login is offered instead).
 */
class FragmentResultCallback(val fragment: LoginFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> fragment.viewmodel.getUserInfo {
                ImproveResumeActivity.startIfNoName(fragment.requireActivity(), it.name)
                fragment.closeFragment()
            }
            else -> fragment.startCodeLogin()
        }
    }
}

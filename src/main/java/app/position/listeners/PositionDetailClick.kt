/*
 * Handles a click on the position detail screen according to the action code it was built with.
 * Code 0 collects the position or asks to cancel an existing collect, but first requires a
 * logged-in session. Every other code contacts the publisher through the activity.
 */
package app.position.listeners

import android.view.View
import app.user.UserSession
import zimi.parttimeclub2024.ui.account.LoginFragment
import zimi.parttimeclub2024.ui.position.PositionDetailActivity

/**
 * action picks the behaviour: 0 is the collect toggle, and 1 or any other value contacts the
 * publisher.
 */
class PositionDetailClick(
    val activity: PositionDetailActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Collect / cancel collect
                if (!UserSession.isLoggedIn()) {
                    // With no session, a LoginFragment is added under the tag "Login" and the
                    // click ends here, so the collect state is neither read nor changed.
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.add(0, LoginFragment(), "Login")
                    transaction.commit()
                    return
                }
                // Only an exact true counts as collected and opens the cancel confirmation; null
                // or false starts a new collect.
                if (activity.viewmodel.collectState.value == true) {
                    activity.collectCancelPopup.show()
                } else {
                    activity.viewmodel.collectPosition()
                }
                return
            }
            1 -> {
                // Contact publisher
                activity.contactPublisher()
                return
            }
            else -> {
                // Contact publisher
                activity.contactPublisher()
                return
            }
        }
    }
}

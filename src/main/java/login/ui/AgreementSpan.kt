/*
 * A clickable text span whose behaviour is picked by kind. Kinds 0 and 1 open a web page from a
 * CodeLoginActivity. Any other value acts on a PositionDetailActivity, adding LoginFragment when
 * no user is logged in and otherwise starting FeedbackActivity with the position id.
 */
package login.ui

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.commit
import com.mivotec.core.BaseMvvmActivity
import app.user.UserSession
import util.openWebPage
import zimi.parttimeclub2024.ui.account.CodeLoginActivity
import zimi.parttimeclub2024.ui.account.LoginFragment
import zimi.parttimeclub2024.ui.feedback.FeedbackActivity
import zimi.parttimeclub2024.ui.position.PositionDetailActivity

class AgreementSpan(val activity: BaseMvvmActivity<*, *>, val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when(kind){
            0-> (activity as CodeLoginActivity).openWebPage("https://portal.example/article/user")
            1-> (activity as CodeLoginActivity).openWebPage("https://portal.example/article/privacy")
            else->{
                val loggedIn = UserSession.isLoggedIn()
                // For kinds other than 0 and 1 the span must be built with a
                // PositionDetailActivity, or this cast throws.
                val detailActivity = activity as PositionDetailActivity
                if (!loggedIn) {
                    detailActivity.supportFragmentManager.commit {
                        add(0, LoginFragment(), "Login")
                    }
                }else {
                    detailActivity.startActivity(
                        Intent(detailActivity, FeedbackActivity::class.java)
                            .putExtra("position_id", detailActivity.positionId.value as String)
                    )
                }
            }
        }
    }
}

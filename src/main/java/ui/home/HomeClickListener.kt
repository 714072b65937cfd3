/*
 * Sends clicks on the home screen by kind. 0 opens search and 1 opens the area picker. Any other
 * value opens the helper screen for logged-in users and otherwise adds the login fragment. Each
 * launch builds an explicit Intent from the fragment's context.
 */
package ui.home

import android.content.Intent
import android.view.View
import app.user.UserSession
import zimi.parttimeclub2024.ui.account.LoginFragment
import zimi.parttimeclub2024.ui.helper.HelperActivity
import zimi.parttimeclub2024.ui.home.HomeFragment
import zimi.parttimeclub2024.ui.home.area.AreaSelectorActivity
import zimi.parttimeclub2024.ui.search.SearchActivity

class HomeClickListener( private val fragment: HomeFragment,private val kind:Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.apply {
            when(kind){
                0->{
                    val intent = Intent(context, SearchActivity::class.java)
                    startActivity(intent)
                }
                1->{
                    val intent = Intent(context, AreaSelectorActivity::class.java)
                    startActivity(intent)
                }
                else->{
                    // The login check runs at click time, so a login made after this listener was
                    // created is still seen.
                    if (UserSession.isLoggedIn()) {
                        val intent = Intent(context, HelperActivity::class.java)
                        startActivity(intent)
                    } else {
                        // The fragment is added under the tag Login without a back-stack entry,
                        // and commit schedules the transaction instead of running it at once.
                        requireActivity().supportFragmentManager.beginTransaction()
                            .add(LoginFragment(), "Login").commit()
                    }
                }
            }
        }
    }
}

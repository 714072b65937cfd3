/*
 * Holds the sign-in, sign-out, lookup and toast helpers that the other screen tests import, and
 * checks the mine tab. The tab must show a signed-in user's name and mobile and start the right
 * screen from each button, and show the login overlay when signed out. A last test checks that the
 * qualification page builds. signIn writes an account and a token into the server data and puts a
 * User with the same token into the session, so the app's requests resolve to that account.
 */
package zimi.parttimeclub2024.ui.mine

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.Store
import app.user.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.model.User
import zimi.parttimeclub2024.ui.account.LoginFragment
import zimi.parttimeclub2024.ui.config.SettingActivity
import zimi.parttimeclub2024.ui.config.contact.CooperationActivity
import zimi.parttimeclub2024.ui.config.invite.InviteActivity
import zimi.parttimeclub2024.ui.helper.HelperActivity
import zimi.parttimeclub2024.ui.main.MainActivity
import zimi.parttimeclub2024.ui.mine.apply.MyApplyActivity
import zimi.parttimeclub2024.ui.mine.collect.MyCollectActivity
import zimi.parttimeclub2024.ui.mine.qualification.QualificationActivity
import zimi.parttimeclub2024.ui.resume.MyResumeActivity

/**
 * Each signIn takes the next value, so the accounts stay distinct for the whole run.
 */
private var accountSeq = 5000

/** An account on the stub server, signed in in the app (a token the server knows). */
internal fun signIn(name: String? = null): Store.Account {
    val data = TestServer.server.data
    val account = synchronized(data) {
        Store.Account().apply {
            id = ++accountSeq
            // A fixed prefix plus the id padded to four digits: id 5001 gives 13900005001.
            mobile = "1390000" + id.toString().padStart(4, '0')
            this.name = name
            user_token = "ut$id"
            data.accounts[id] = this
            // The server maps the token tok plus the id to the account; user_token is ut plus the
            // id.
            data.tokens["tok$id"] = id
        }
    }
    // The session user carries the same tok token, so the app's requests are tied to this account.
    UserSession.userLiveData().value = User("tok${account.id}", account.user_token, "Bearer",
        account.id.toString(), account.mobile, realName = name, mobile = account.mobile)
    return account
}

internal fun signOut() {
    // Accessing the server keeps it started even when no one signs in.
    TestServer.server
    UserSession.userLiveData().value = null
}

/**
 * Fails at once with a NullPointerException when the id isn't in the window.
 */
internal fun Activity.find(id: Int): View = window.decorView.findViewById(id)!!

internal fun Activity.shows(text: String) = TestServer.texts(window.decorView).any { it.contains(text) }

/**
 * Joins the texts inside the latest toast's custom view; null when there is no toast or it has no
 * view.
 */
internal fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { TestServer.texts(it).joinToString() }

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private fun openMineTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.find(R.id.rvMainTabs) as RecyclerView
        // Waits for the tab row to bind before tapping it.
        TestServer.idleUntil { tabs.findViewHolderForAdapterPosition(3) != null }
        tabs.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // The name view exists once the mine fragment has created its view.
        TestServer.idleUntil { main.window.decorView.findViewById<View>(R.id.tvMineName) != null }
        return main
    }

    @Test
    fun signedInShowsTheUserAndEveryButtonOpensItsScreen() {
        val account = signIn("韩梅梅")
        val main = openMineTab()
        assertTrue("auth/me's name shows", TestServer.idleUntil { (main.find(R.id.tvMineName) as TextView).text == "韩梅梅" })
        assertEquals(account.mobile, (main.find(R.id.tvMineMobile) as TextView).text.toString())
        mapOf(
            R.id.tvMyApply to MyApplyActivity::class.java,
            R.id.tvMyCollect to MyCollectActivity::class.java,
            R.id.tvMyResume to MyResumeActivity::class.java,
            R.id.layoutUser to MyResumeActivity::class.java,
            R.id.ivMineConfig to SettingActivity::class.java,
            R.id.tvInvite to InviteActivity::class.java,
            R.id.tvCooperation to CooperationActivity::class.java,
            R.id.tvHelper to HelperActivity::class.java,
            R.id.tvQualification to QualificationActivity::class.java,
        ).forEach { (id, screen) ->
            main.find(id).performClick()
            // Each tap must start its mapped screen; tvMyResume and layoutUser both lead to the
            // resume screen.
            assertEquals(screen, TestServer.nextStarted(main))
        }
    }

    @Test
    fun signedOutTheUserAreaShowsTheLoginOverlay() {
        signOut()
        val main = openMineTab()
        assertEquals("登录/注册", (main.find(R.id.tvMineName) as TextView).text.toString())
        // the one-click page waits for the user, so the overlay stays until they choose
        com.umeng.umverify.UMVerifyHelper.autoConfirm = false
        try {
            main.find(R.id.layoutUser).performClick()
            TestServer.idleUntil { main.supportFragmentManager.findFragmentByTag(MineFragment.TAG_FRAGMENT) != null }
            // The fragment list serves as the failure message.
            assertTrue(main.supportFragmentManager.fragments.toString(), main.supportFragmentManager.findFragmentByTag(MineFragment.TAG_FRAGMENT) is LoginFragment)
        } finally {
            // Restored in finally, since other tests count on the sign-in confirming at once.
            com.umeng.umverify.UMVerifyHelper.autoConfirm = true
        }
    }

    @Test
    fun qualificationPageOpens() {
        val page = Robolectric.buildActivity(QualificationActivity::class.java).setup().get()
        // Only checks that the root layout inflates.
        assertNotNull(page.find(R.id.flRoot))
    }
}

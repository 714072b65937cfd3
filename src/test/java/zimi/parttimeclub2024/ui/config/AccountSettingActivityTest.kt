/*
 * Checks logout, account deletion and a failed deletion. Each test first puts an account on the
 * server and a matching user into the session, so no sign-in screens are involved. Logout must
 * clear the session, the stored user and a cached response, finish open screens and start
 * MainActivity with CLEAR_TOP. Deletion sends a WRITE_OFF code, confirms it and expects the server
 * account gone. A wrong code must leave both the account and the session in place.
 */
package zimi.parttimeclub2024.ui.config

import android.content.Intent
import apiserver.Store
import app.user.UserSession
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import zimi.parttimeclub2024.Launched
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.model.User
import zimi.parttimeclub2024.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class AccountSettingActivityTest {

    private val data = TestServer.server.data

    /**
     * Runs for every test instance, so no user is left from an earlier test.
     */
    init {
        SPUtils.getInstance("").clear()
        UserSession.userLiveData().value = null
    }

    @After
    fun tearDown() = Launched.destroyAll()

    /** An account on the server, signed in on the device. */
    private fun signedIn(mobile: String): Store.Account {
        val account = Store.Account()
        synchronized(data) {
            // Ids are 900 000 plus the current count, e.g. 3 accounts give 900003.
            account.id = 900_000 + data.accounts.size
            account.mobile = mobile
            data.accounts[account.id] = account
            // The token maps to the account id, so the server accepts requests carrying
            // "tok-<mobile>".
            data.tokens["tok-$mobile"] = account.id
        }
        // The session user carries that same token, so the app's calls reach this account.
        UserSession.userLiveData().value = User("tok-$mobile", "ut", "Bearer", account.id.toString(), "u", mobile = mobile)
        return account
    }

    /**
     * Waits up to the default timeout; `!!` fails the test when nothing was started.
     */
    private fun next(from: android.app.Activity): Intent {
        var next: Intent? = null
        TestServer.idleUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun latestToast(): List<String> = ShadowToast.getLatestToast()?.view?.let { TestServer.texts(it) }.orEmpty()

    @Test
    fun logoutClearsTheSessionClosesEveryScreenAndOpensMain() {
        signedIn("13955556666")
        // A cached entry that logout is expected to remove.
        SPUtils.getInstance("").put("OKHttp-Home", "{}")
        val main = Launched.start(MainActivity::class.java)
        val settings = Launched.start(AccountSettingActivity::class.java)
        settings.vb.tvLogout.performClick()

        assertFalse(UserSession.isLoggedIn())
        assertNull(SPUtils.getInstance("").getString("user", null))
        assertNull(SPUtils.getInstance("").getString("OKHttp-Home", null))
        assertTrue(main.isFinishing)
        assertTrue(settings.isFinishing)
        val intent = next(settings)
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The CLEAR_TOP bit must be set on the new main screen's intent.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val fresh = Launched.start(MainActivity::class.java, intent)
        // The replacement main screen must not be finishing, even though the old one is.
        assertFalse("the new main screen opens while the old one is still closing", fresh.isFinishing)
    }

    @Test
    fun deleteAccountRemovesItFromTheServerAndSignsOut() {
        val account = signedIn("13977778888")
        val settings = Launched.start(AccountSettingActivity::class.java)
        settings.vb.tvUnsubscribe.performClick()
        val unsubscribe = Launched.start(UnsubscribeActivity::class.java, next(settings))
        assertTrue(unsubscribe.vb.tvWaring.text.contains("13977778888"))

        unsubscribe.vb.tvSendSms.performClick()
        TestServer.idleUntil { unsubscribe.vb.tvSendSms.text.contains("60s") }
        // The code sent for this mobile must use the WRITE_OFF send key.
        val code = synchronized(data) { data.smsCodes.last { it.mobile == "13977778888" }.also { assertEquals("WRITE_OFF", it.sendKey) }.code }
        unsubscribe.vb.etSms.setText(code)
        // Confirm becomes enabled once a code is entered.
        assertTrue(unsubscribe.vb.tvConfirm.enable)
        unsubscribe.vb.tvConfirm.performClick()

        TestServer.idleUntil { !UserSession.isLoggedIn() }
        assertFalse(UserSession.isLoggedIn())
        synchronized(data) { assertFalse(data.accounts.containsKey(account.id)) }
        assertEquals(listOf("注销成功"), latestToast())
        assertTrue(unsubscribe.isFinishing)
        assertEquals(MainActivity::class.java.name, next(unsubscribe).component!!.className)
    }

    @Test
    fun aWrongCodeKeepsTheAccount() {
        val account = signedIn("13900001111")
        val unsubscribe = Launched.start(UnsubscribeActivity::class.java)
        unsubscribe.vb.tvSendSms.performClick()
        TestServer.idleUntil { unsubscribe.vb.tvSendSms.text.contains("60s") }
        val code = TestServer.server.lastSmsCode("13900001111")
        // Same choice as elsewhere: 11111 if the real code is 00000, else 00000.
        unsubscribe.vb.etSms.setText(if (code == "00000") "11111" else "00000")
        unsubscribe.vb.tvConfirm.performClick()
        TestServer.idleUntil { latestToast().isNotEmpty() }
        assertEquals(listOf("验证码错误"), latestToast())
        assertTrue(UserSession.isLoggedIn())
        synchronized(data) { assertTrue(data.accounts.containsKey(account.id)) }
    }
}

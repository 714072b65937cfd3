/*
 * Walks the sign-in flows against the stub server. These cover splash to code login to code entry,
 * one-click login from the Mine tab's overlay, a wrong code, the resend countdown, the agreement
 * links and tourist mode. Codes are always read back from the server with lastSmsCode rather than
 * written into the tests. Each test instance starts with an empty "" preferences file and a null
 * session user, and tearDown destroys every screen started through Launched.
 */
package zimi.parttimeclub2024.ui.account

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import android.text.Spanned
import android.text.style.ClickableSpan
import com.umeng.umverify.UMVerifyHelper
import zimi.parttimeclub2024.ui.web.WebViewActivity
import util.KvStore
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.Launched
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.SplashActivity
import zimi.parttimeclub2024.ui.main.MainActivity
import zimi.parttimeclub2024.ui.resume.sample.ImproveResumeActivity

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * First access starts the shared server and publishes its URL.
     */
    private val server = TestServer.server

    /**
     * JUnit builds a new instance for each test, so this clears the stored user and session before
     * every test.
     */
    init {
        SPUtils.getInstance("").clear()
        UserSession.userLiveData().value = null
    }

    @After
    fun tearDown() = Launched.destroyAll()

    /** From the app's start (consent given, nobody signed in) to the code screen for [mobile]. */
    private fun codeScreenFor(mobile: String): VerifyCodeActivity {
        // Consent is stored so the splash goes straight on to the login screen.
        KvStore.of(null).put("information", "1")
        val splash = Launched.start(SplashActivity::class.java)
        var next: android.content.Intent? = null
        // Polls the main looper until the splash has started something, keeping that intent.
        TestServer.idleUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(CodeLoginActivity::class.java.name, next!!.component!!.className)
        // Started with the captured intent so any extras the splash put on it reach the login
        // screen.
        val login = Launched.start(CodeLoginActivity::class.java, next)
        // The button stays disabled until there is a phone number and the agreement box is ticked.
        assertFalse("no phone yet", login.vb.btGetSmsCode.enable)
        login.vb.etPhone.setText(mobile)
        assertFalse("the agreement must be ticked first", login.vb.btGetSmsCode.enable)
        login.vb.cbAgreement.isChecked = true
        // Sends the code request; the code screen is started only after the server answers.
        login.vb.btGetSmsCode.performClick()
        TestServer.idleUntil { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        assertEquals(VerifyCodeActivity::class.java.name, next!!.component!!.className)
        assertTrue(server.lastSmsCode(mobile) != null)
        return Launched.start(VerifyCodeActivity::class.java, next)
    }

    /**
     * Texts of the newest toast's view, or an empty list when there is no toast or it has no view.
     */
    private fun latestToast(): List<String> = ShadowToast.getLatestToast()?.view?.let { TestServer.texts(it) }.orEmpty()

    @Test
    fun smsLoginWithTheRightCodeSignsInAndTheMineTabShowsTheUser() {
        val verify = codeScreenFor("13911112222")
        // The resend countdown starts at 60 seconds.
        assertTrue(verify.vb.tvSmsDelay.text.contains("60秒"))
        // Typing the full code is enough to send the login; no button is clicked.
        verify.vb.et.setText(server.lastSmsCode("13911112222"))
        TestServer.idleUntil { verify.isFinishing }
        // a new account has no name yet: the improve-resume form comes first
        val form = shadowOf(verify).nextStartedActivity
        assertEquals(ImproveResumeActivity::class.java.name, form.component!!.className)
        assertEquals("VerifyCodeActivity", form.getStringExtra("fromPage"))
        assertTrue(UserSession.isLoggedIn())
        assertEquals("13911112222", UserSession.userLiveData().value!!.mobile)
        // The signed-in user is also persisted as a string in preferences under "user".
        assertTrue(SPUtils.getInstance("").getString("user").contains("13911112222"))

        val main = Launched.start(MainActivity::class.java)
        // Adapter position 3 of the tab list is the Mine tab.
        main.findViewById<RecyclerView>(R.id.rvMainTabs).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        TestServer.idleUntil { main.findViewById<TextView>(R.id.tvMineMobile)?.text == "13911112222" }
        assertEquals("13911112222", main.findViewById<TextView>(R.id.tvMineMobile).text)
        // The name defaults to the masked mobile: the first three and last four digits kept, e.g.
        // 13911112222 becomes 139****2222.
        assertEquals("139****2222", main.findViewById<TextView>(R.id.tvMineName).text)
    }

    @Test
    fun anAccountWithANameGoesOnToTheMainScreen() {
        // Server threads read this data too, so changes are made under its lock.
        synchronized(server.data) {
            // The account already has a name, so signing in skips the improve-resume form.
            apiserver.Store.Account().apply { id = 7001; mobile = "13977778888"; name = "王五"; user_token = "ut7001"; server.data.accounts[id] = this }
        }
        val verify = codeScreenFor("13977778888")
        verify.vb.et.setText(server.lastSmsCode("13977778888"))
        assertEquals(MainActivity::class.java, TestServer.nextStarted(verify))
    }

    @Test
    fun aWrongCodeShowsTheServersErrorAndStaysSignedOut() {
        val verify = codeScreenFor("13933334444")
        // Picks a code that cannot match: 11111 if the real code is 00000, else 00000.
        val wrong = if (server.lastSmsCode("13933334444") == "00000") "11111" else "00000"
        verify.vb.et.setText(wrong)
        TestServer.idleUntil { latestToast().isNotEmpty() }
        assertEquals(listOf("验证码错误"), latestToast())
        assertFalse(UserSession.isLoggedIn())
        assertFalse(verify.isFinishing)
    }

    @Test
    fun oneClickLoginSignsInThroughFastLogin() {
        val main = Launched.start(MainActivity::class.java)
        main.findViewById<RecyclerView>(R.id.rvMainTabs).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Waits for the Mine fragment's views to be inflated before tapping the user row.
        TestServer.idleUntil { main.findViewById<TextView>(R.id.tvMineName) != null }
        main.findViewById<android.view.View>(R.id.layoutUser).performClick()
        // One-click login must both sign in and remove the overlay tagged "Login".
        TestServer.idleUntil { UserSession.isLoggedIn() && main.supportFragmentManager.findFragmentByTag("Login") == null }
        assertTrue(UserSession.isLoggedIn())
        assertNull("the overlay closes", main.supportFragmentManager.findFragmentByTag("Login"))
        val form = shadowOf(main).nextStartedActivity
        assertEquals(ImproveResumeActivity::class.java.name, form.component!!.className)
        assertEquals("MainActivity", form.getStringExtra("fromPage"))
        val mobile = UserSession.userLiveData().value!!.mobile!!
        // The one-click sign-in created or found a server account for the returned mobile.
        synchronized(server.data) { assertTrue(server.data.accounts.values.any { it.mobile == mobile }) }
        TestServer.idleUntil { main.findViewById<TextView>(R.id.tvMineMobile).text == mobile }
        assertEquals(mobile, main.findViewById<TextView>(R.id.tvMineMobile).text)
    }

    @Test
    fun aNewCodeCanBeAskedForOnlyAfterTheCountdown() {
        val verify = codeScreenFor("13955550000")
        val first = server.lastSmsCode("13955550000")
        // A tap while counting down must not request a new code; the 500 ms wait gives a request
        // time to arrive.
        verify.vb.tvSmsDelay.performClick()
        TestServer.idleUntil(500) { false }
        assertEquals("no code is sent while counting", first, server.lastSmsCode("13955550000"))
        // Advances the looper clock 57 s; the label is still counting down.
        ShadowLooper.idleMainLooper(57, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(verify.vb.tvSmsDelay.text.endsWith("秒以后可重新获取短信验证码"))
        // Four more seconds (61 in all) end the countdown and the label turns into the resend
        // prompt.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("重新获取短信验证码", verify.vb.tvSmsDelay.text.toString())
        verify.vb.tvSmsDelay.performClick()
        TestServer.idleUntil { verify.vb.tvSmsDelay.text.startsWith("60秒") }
        assertTrue(verify.vb.tvSmsDelay.text.startsWith("60秒"))
    }

    @Test
    fun agreementLinksOpenTheirPagesAndTouristModeGoesHome() {
        KvStore.of(null).put("information", "1")
        val login = Launched.start(CodeLoginActivity::class.java)
        val text = login.vb.cbAgreement.text as Spanned
        // Clicks every clickable span in the agreement text; each is expected to start one
        // WebViewActivity.
        text.getSpans(0, text.length, ClickableSpan::class.java).forEach { it.onClick(login.vb.cbAgreement) }
        // nextStartedActivity removes the intent it returns, so two calls yield the two pages in
        // turn.
        val pages = listOf(shadowOf(login).nextStartedActivity, shadowOf(login).nextStartedActivity)
        assertTrue(pages.all { it.component!!.className == WebViewActivity::class.java.name })
        assertEquals(setOf("https://portal.example/article/user", "https://portal.example/article/privacy"),
            pages.map { it.getStringExtra(WebViewActivity.KEY_REQUEST_URL) }.toSet())

        login.vb.tvUserModeTourist.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
        assertFalse(UserSession.isLoggedIn())
    }

    @Test
    fun withoutOneClickTheOverlayFallsBackToCodeLogin() {
        // A static switch for the one-click helper; it is restored in finally so later tests see
        // one-click available again.
        UMVerifyHelper.available = false
        try {
            val main = Launched.start(MainActivity::class.java)
            main.findViewById<RecyclerView>(R.id.rvMainTabs).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            TestServer.idleUntil { main.findViewById<TextView>(R.id.tvMineName) != null }
            main.findViewById<android.view.View>(R.id.layoutUser).performClick()
            var next: android.content.Intent? = null
            TestServer.idleUntil { shadowOf(main).nextStartedActivity?.also { next = it } != null }
            assertEquals(CodeLoginActivity::class.java.name, next!!.component!!.className)
            // The code login screen is told it was opened from the login overlay.
            assertEquals("LoginFragment", next!!.getStringExtra("intent_from"))
            TestServer.idleUntil { main.supportFragmentManager.findFragmentByTag("Login") == null }
            assertNull(main.supportFragmentManager.findFragmentByTag("Login"))
            assertFalse(UserSession.isLoggedIn())
        } finally {
            UMVerifyHelper.available = true
        }
    }
}

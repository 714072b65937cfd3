/*
 * Checks the rows of SettingActivity. The article rows open WebViewActivity with the right URL and
 * load it. The account row opens account settings when signed in, or the "Login" overlay and no
 * new screen when signed out. The version row shows a toast when the server has no update and
 * opens AppUpdateActivity when it has one. Screens here are built directly and not through
 * Launched.
 */
package zimi.parttimeclub2024.ui.config

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.account.LoginFragment
import zimi.parttimeclub2024.ui.mine.find
import zimi.parttimeclub2024.ui.mine.lastToast
import zimi.parttimeclub2024.ui.mine.signIn
import zimi.parttimeclub2024.ui.mine.signOut
import zimi.parttimeclub2024.ui.update.AppUpdateActivity
import zimi.parttimeclub2024.ui.web.WebViewActivity

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    /**
     * Builds a fresh screen each time, so it reads the current session state.
     */
    private fun open() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test
    fun articleRowsOpenTheirPagesInTheWebView() {
        signIn()
        val settings = open()
        mapOf(
            R.id.tvUserAgreement to "https://portal.example/article/user",
            R.id.tvPrivacyAgreement to "https://portal.example/article/privacy",
            R.id.tvCollectList to "https://portal.example/article/11",
            R.id.tvShareList to "https://portal.example/article/third",
        ).forEach { (row, url) ->
            settings.find(row).performClick()
            // nextStartedActivity removes the intent it returns, so each pass sees only its own
            // row's intent.
            val intent = shadowOf(settings).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals(url, intent.getStringExtra(WebViewActivity.KEY_REQUEST_URL))
            val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            // The page must actually be loaded, not just passed as an extra.
            assertEquals(url, shadowOf(web.find(R.id.webView) as WebView).lastLoadedUrl)
        }
    }

    @Test
    fun accountRowOpensAccountSettingsOrTheLoginOverlay() {
        signIn()
        var settings = open()
        settings.find(R.id.tvAccount).performClick()
        assertEquals(AccountSettingActivity::class.java, TestServer.nextStarted(settings))

        signOut()
        settings = open()
        settings.find(R.id.tvAccount).performClick()
        // Signed out, the tap adds a LoginFragment tagged "Login" instead of starting a screen.
        assertTrue(TestServer.idleUntil { settings.supportFragmentManager.findFragmentByTag("Login") is LoginFragment })
        assertEquals(null, shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun versionRowOpensTheUpdateOnlyWhenThereIsOne() {
        val data = TestServer.server.data
        // No update on the server gives the "latest version" toast.
        synchronized(data) { data.update = null }
        var settings = open()
        settings.find(R.id.llVersion).performClick()
        assertTrue(TestServer.idleUntil { lastToast() == "已是最新版本" })

        // An update record with a 10-byte package file.
        synchronized(data) { data.setUpdate(99999, "9.0.0", "新功能", false, "v9.apk", ByteArray(10)) }
        settings = open()
        settings.find(R.id.llVersion).performClick()
        assertEquals(AppUpdateActivity::class.java, TestServer.nextStarted(settings))
        // Removes the update again so other tests see none.
        synchronized(data) { data.update = null }
    }
}

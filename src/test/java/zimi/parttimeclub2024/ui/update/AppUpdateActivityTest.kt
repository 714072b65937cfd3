/*
 * Checks the app update screen reached from the settings version row. openUpdate puts an update
 * with an APK into the test server, taps the version row, captures the intent for the update
 * screen and then builds that screen from it. The optional case downloads the APK, checks the
 * progress reaching 100 %, compares the saved file byte for byte, checks the install intent and
 * checks that back closes only the update screen. The forced case hides cancel, and back also
 * finishes settings.
 */
package zimi.parttimeclub2024.ui.update

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import update.UpdateClickListener
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.config.SettingActivity
import zimi.parttimeclub2024.ui.mine.find
import zimi.parttimeclub2024.ui.mine.signIn

@RunWith(RobolectricTestRunner::class)
class AppUpdateActivityTest {

    /** Finds the update through the settings' version row and opens the update screen. */
    private fun openUpdate(force: Boolean, apk: ByteArray): Pair<SettingActivity, AppUpdateActivity> {
        signIn()
        val data = TestServer.server.data
        // The APK name includes the force flag, so each case publishes its own file.
        synchronized(data) { data.setUpdate(99999, "9.1.0", "修复了若干问题", force, "app-$force.apk", apk) }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.find(R.id.llVersion).performClick()
        // The version check runs asynchronously, so the test waits until settings has started the
        // next screen.
        TestServer.idleUntil { org.robolectric.Shadows.shadowOf(settings).peekNextStartedActivity() != null }
        val intent = org.robolectric.Shadows.shadowOf(settings).nextStartedActivity
        // From here the server offers no update, and the update screen is built from the captured
        // intent.
        synchronized(data) { data.update = null }
        return settings to Robolectric.buildActivity(AppUpdateActivity::class.java, intent).setup().get()
    }

    @Test
    fun anUpdateDownloadsWithProgressThenOffersInstall() {
        // 300,000 bytes following a repeating 0 to 250 pattern, so a truncated or misordered
        // download would not compare equal.
        val apk = ByteArray(300_000) { (it % 251).toByte() }
        val (settings, page) = openUpdate(false, apk)
        // The screen shows the version name prefixed with "V ".
        assertEquals("V 9.1.0", (page.find(R.id.tvNewVersion) as TextView).text.toString())
        assertEquals(View.VISIBLE, page.find(R.id.btCancel).visibility)
        page.find(R.id.btConfirm).performClick()
        assertEquals(View.VISIBLE, page.find(R.id.pb).visibility)
        // The install button appears only after the download ends, and the progress bar and text
        // then read 100.
        assertTrue(TestServer.idleUntil { page.find(R.id.btInstall).visibility == View.VISIBLE })
        assertEquals(100, (page.find(R.id.pb) as ProgressBar).progress)
        assertEquals("100%", (page.find(R.id.tvProgress) as TextView).text.toString())
        // The file at the path UpdateClickListener.apkFile gives must hold exactly the published
        // bytes.
        assertArrayEquals(apk, UpdateClickListener.apkFile(page).readBytes())

        page.find(R.id.btInstall).performClick()
        // The install intent is started from the application context, so it is read from the
        // application's shadow and not from the page's.
        val install = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content", install.data!!.scheme)
        // The APK is passed as a content URI from the app's file provider with the package-archive
        // type.
        assertEquals("zimi.parttimeclub2024.utilcode.fileprovider", install.data!!.authority)
        // an optional update's back only closes the update screen
        page.onBackPressed()
        assertTrue(page.isFinishing && !settings.isFinishing)
    }

    @Test
    fun aForcedUpdateCannotBeSkipped() {
        val (settings, page) = openUpdate(true, ByteArray(100))
        // A forced update hides the cancel button.
        assertEquals(View.GONE, page.find(R.id.btCancel).visibility)
        page.onBackPressed()
        assertTrue("back leaves the app, not to the settings", settings.isFinishing && page.isFinishing)
    }
}

/*
 * Checks the first-run résumé form. The save control stays disabled until name, gender, birthday
 * and identity are all filled in. A filled form is saved to the server and the session, opens the
 * main screen and finishes. A second case opens the form with a fromPage extra naming the main
 * screen and checks that skipping just finishes, starting nothing.
 */
package zimi.parttimeclub2024.ui.resume.sample

import android.content.DialogInterface
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.view.ViewGroup
import app.user.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.main.MainActivity
import zimi.parttimeclub2024.ui.mine.find
import zimi.parttimeclub2024.ui.mine.signIn

@RunWith(RobolectricTestRunner::class)
class ImproveResumeActivityTest {

    @Test
    fun savesTheFormThenOpensMain() {
        val user = signIn()
        val page = Robolectric.buildActivity(ImproveResumeActivity::class.java).setup().get()
        // The save control of this form is the view with id tvSmsDelay.
        val save = page.find(R.id.tvSmsDelay)
        (page.find(R.id.etRealName) as EditText).setText("李华")
        page.find(R.id.man).performClick()
        page.find(R.id.tvBirthday).performClick()
        // Confirms the birthday dialog with its positive button, which takes the date it shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the pending main-thread work so that the enabled state reflects the chosen date.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertFalse("not all filled yet", save.isEnabled)
        (page.find(R.id.flIdentity) as ViewGroup).getChildAt(0).performClick()
        // Once the first identity chip is picked, all four fields are set; the failure message
        // prints the view model's values to show which one is missing.
        page.viewmodel.run { assertTrue("${birthday.value} ${sex.value} ${name.value} ${identity.value}", save.isEnabled) }
        save.performClick()

        assertEquals(MainActivity::class.java, TestServer.nextStarted(page))
        assertEquals("李华", user.name)
        // Choosing the man button is stored on the server as gender "1".
        assertEquals("1", user.gender)
        // The first identity chip is stored as "在校生".
        assertEquals("在校生", user.identity)
        // The birthday saved on the server is the same text the form shows.
        assertEquals(user.birthday, (page.find(R.id.tvBirthday) as TextView).text.toString())
        // The session's user data is updated with the new real name as well as the server record.
        assertEquals("李华", UserSession.getUserLiveData().value?.realName)
        assertTrue(page.isFinishing)
    }

    @Test
    fun skippingOverAnOpenMainScreenReturnsToIt() {
        signIn()
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ImproveResumeActivity::class.java)
            .putExtra("fromPage", "MainActivity")
        val page = Robolectric.buildActivity(ImproveResumeActivity::class.java, intent).setup().get()
        page.find(R.id.tvSkip).performClick()
        assertTrue(page.isFinishing)
        // With that extra, skipping finishes the form and starts no new main screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(page).nextStartedActivity)
    }
}

/*
 * Drives the résumé editor from end to end against the test server. Helpers open the screen and
 * let its first load settle, type into fields, confirm the date picker and submit the open form.
 * Each test opens a section's form from its action icon, fills it, submits, and then checks both
 * the server's user record and the screen's text. The cases cover saving and reopening every
 * section, adding, editing and deleting a work entry, refusing a form with a required field empty,
 * and setting the avatar from a picked picture.
 */
package zimi.parttimeclub2024.ui.resume

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.mine.find
import zimi.parttimeclub2024.ui.mine.shows
import zimi.parttimeclub2024.ui.mine.signIn

@RunWith(RobolectricTestRunner::class)
class MyResumeActivityTest {

    /**
     * idleUntil with a predicate that is never true simply runs for the given 1000 ms, which gives
     * the screen's first load time to finish before the test taps anything.
     */
    private fun open(): MyResumeActivity =
        Robolectric.buildActivity(MyResumeActivity::class.java).setup().get().also { TestServer.idleUntil(1000) { false } }

    /**
     * Replaces the text of the EditText with that id on this screen.
     */
    private fun MyResumeActivity.type(id: Int, text: String) = (find(id) as EditText).setText(text)

    /** Taps [id] (a date field) and confirms the picker's date. */
    private fun MyResumeActivity.pickDate(id: Int) {
        find(id).performClick()
        // The picker's confirm view is found by its "submit" tag in the latest dialog, and the
        // date it already shows is taken unchanged.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>("submit").performClick()
    }

    /**
     * Taps the submit button of the form that is currently open.
     */
    private fun MyResumeActivity.submit() = find(R.id.btSubmit).performClick()

    @Test
    fun eachEditShowsAfterReopening() {
        val user = signIn()
        var page = open()
        // Tapping the name opens the basic-info form, where name, gender, birthday and identity
        // are set before a single submit.
        page.find(R.id.tvResumeName).performClick()
        page.type(R.id.etUserName, "王小明")
        (page.find(R.id.man) as RadioButton).isChecked = true
        page.pickDate(R.id.tvBirthday)
        (page.find(R.id.flIdentity) as android.view.ViewGroup).let { chips ->
            (0 until chips.childCount).map { chips.getChildAt(it) as TextView }.first { it.text == "学生党" }.performClick()
        }
        page.submit()

        page.find(R.id.ivEducationAction).performClick()
        page.type(R.id.etSchoolName, "北京大学")
        page.type(R.id.etDegree, "本科")
        page.pickDate(R.id.tvGraduate)
        page.type(R.id.etMajor, "数学")
        page.submit()

        page.find(R.id.ivDescriptionAction).performClick()
        page.type(R.id.etDescription, "认真负责")
        page.submit()
        // The three submits are asynchronous, so the test waits until the server's user record
        // holds all three sections.
        assertTrue(TestServer.idleUntil { user.self_description == "认真负责" && user.education != null && user.name == "王小明" })

        page.finish()
        // A fresh screen must show data read back from the server.
        page = open()
        assertTrue(TestServer.idleUntil { page.shows("王小明") })
        // Gender, age and identity are joined into one line; the age is 0 because the birthday was
        // the picker's date taken unchanged.
        assertTrue(page.shows("男·0岁·学生党"))
        assertTrue(page.shows("学校：北京大学"))
        assertTrue(page.shows("专业：数学"))
        assertTrue(page.shows("认真负责"))
        // the sections' headings stay once they have data
        assertTrue(page.shows("教育经历") && page.shows("自我描述"))
    }

    @Test
    fun workEntriesAreAddedUpdatedAndDeleted() {
        // The same signed-in user record is read at the end to count work entries on the server.
        val user = signIn()
        val page = open()
        page.find(R.id.ivWorkAction).performClick()
        page.type(R.id.etCompanyName, "字节跳动")
        page.pickDate(R.id.tvWorkTimeStart)
        page.pickDate(R.id.tvWorkTimeEnd)
        page.type(R.id.etWorkDescription, "运营助理")
        page.submit()
        assertTrue(TestServer.idleUntil { page.shows("字节跳动") })

        val list = page.find(R.id.rvWorkExperience) as RecyclerView
        // Rows are laid out only after the looper runs, so the test waits for the first view
        // holder before it clicks.
        TestServer.idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a row opens the form filled with that entry's values.
        assertEquals("字节跳动", (page.find(R.id.etCompanyName) as EditText).text.toString())
        page.type(R.id.etCompanyName, "抖音")
        page.submit()
        assertTrue(TestServer.idleUntil { page.shows("抖音") })
        // Saving an edited entry updates it in place, so the server still holds one entry, not
        // two.
        assertEquals(1, user.work_experience.size)

        TestServer.idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        page.find(R.id.btDelete).performClick()
        // The delete confirmation's button is found by its "tv_confirm" tag in the page's own
        // window.
        page.window.decorView.findViewWithTag<View>("tv_confirm").performClick()
        // Deleting removes the entry from the server and its row from the screen.
        assertTrue(TestServer.idleUntil { user.work_experience.isEmpty() && !page.shows("抖音") })
    }

    @Test
    fun anEmptyRequiredFieldIsRefused() {
        val user = signIn()
        val page = open()
        // Opens the basic-info form but leaves the name field empty.
        page.find(R.id.tvResumeName).performClick()
        (page.find(R.id.women) as RadioButton).isChecked = true
        page.pickDate(R.id.tvBirthday)
        page.submit()
        // Waits a fixed 500 ms so that any request the submit might have sent would have landed
        // before the checks.
        TestServer.idleUntil(500) { false }
        assertNull(user.name)
        // Nothing from the form is saved, not even the gender that was filled in.
        assertNull(user.gender)
        // The name field can still be found, so the form is still open after the refused submit.
        assertNotNull("the form stays open", page.window.decorView.findViewById(R.id.etUserName))
    }

    @Test
    fun aPickedPictureBecomesTheAvatar() {
        val user = signIn()
        val page = open()
        page.find(R.id.ivResumeAvatar).performClick()
        // the picker ignores a tap within 800 ms of its last one (SystemClock.elapsedRealtime), a static
        // that an earlier test's clock may have set
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // Opening the album must start the picture selector's own screen.
        page.find(R.id.tvAlbum).performClick()
        assertEquals(com.luck.picture.lib.basic.PictureSelectorSupporterActivity::class.java, TestServer.nextStarted(page))
        // A few bytes are written so the upload can be compared byte for byte.
        val picture = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        val picked = LocalMedia.generateLocalMedia(picture.path, "image/jpeg")
        // Calls the selector's result listener directly with one picked item, as if the user had
        // chosen it in the selector screen.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        assertTrue(TestServer.idleUntil { user.avatar_url != null })
        // The stored file's key in the server's files map is the last path segment of the avatar
        // URL.
        val stored = user.avatar_url.substringAfterLast('/')
        assertTrue(picture.readBytes().contentEquals(TestServer.server.data.files[stored]!!.bytes))
        // The session's cached avatar URL must follow the user record, and the page must stay
        // open.
        assertTrue(TestServer.idleUntil { app.user.UserSession.getAvatarUrl() == user.avatar_url })
        assertFalse(page.isFinishing)
    }
}

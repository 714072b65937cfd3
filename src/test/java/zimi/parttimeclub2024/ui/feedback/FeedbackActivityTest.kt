/*
 * Drives the job report screen against the test server. A job's detail screen is opened and its
 * report span starts FeedbackActivity. Pictures arrive by calling the picture selector's result
 * callback directly, and the test checks what the server stored. Each album tap needs the
 * selector's static click timestamp reset first. One test lowers the server's picture limit and
 * restores it in finally. Another checks that an empty report is refused and leaves no server
 * record.
 */
package zimi.parttimeclub2024.ui.feedback

import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.position.openDetail
import zimi.parttimeclub2024.ui.mine.lastToast
import zimi.parttimeclub2024.ui.mine.signIn

/** The text of the latest toast (the app's toasts carry a custom view). */

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    init {
        // Accessing TestServer.server here gets the server set up before any screen in these tests
        // is built.
        TestServer.server
    }

    /** Opens the report screen from a job's detail through its "举报" span. */
    private fun openReport(positionId: String): FeedbackActivity {
        val detail = openDetail(positionId)
        val reminder = detail.findViewById<TextView>(R.id.tvReminder)
        // single() requires the reminder text to carry exactly one ClickableSpan, and fails
        // otherwise.
        val span = (reminder.text as android.text.Spanned).getSpans(0, reminder.text.length, ClickableSpan::class.java).single()
        span.onClick(reminder)
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, next.component!!.className)
        // The intent recorded by the detail screen is replayed into a real FeedbackActivity. A
        // visible submit button marks that the screen has finished loading.
        val report = Robolectric.buildActivity(FeedbackActivity::class.java, next).setup().get()
        assertTrue(TestServer.idleUntil { report.findViewById<View>(R.id.btSubmit).visibility == View.VISIBLE })
        return report
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aReportWithTextAndAPictureReachesTheServer() {
        signIn("张三")
        val p = TestServer.server.data.addPosition("北京市", null, "刷单员", "骗子公司", "500", "元/天")
        val report = openReport(p.id)
        assertTrue("收取费用" in TestServer.texts(report.window.decorView))

        // the plus cell opens the camera/album popup; the album's pick comes back through the picker's result callback
        val pictures = report.findViewById<RecyclerView>(R.id.rvPictures)
        // With no pictures yet, position 0 is the plus cell.
        pictures.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // (the picker ignores taps within 800 ms of its last one, a static that an earlier test's clock set)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The static is zeroed by reflection, so the album tap goes through whatever an earlier
        // test left in it.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        report.window.decorView.findViewById<View>(R.id.tvAlbum).performClick()
        // The picker activity is only checked to have been started, not run; its result is fed in
        // by pick.
        assertTrue(shadowOf(report).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
        pick("proof1.png", "proof2.png")
        // Preview and submit wait until every picked picture reports uploadState 1.
        assertTrue(TestServer.idleUntil { report.getPicturesAdapter().items.all { it.uploadState == 1 } })
        // tapping an uploaded picture previews that picture
        pictures.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivPicture).performClick()
        val preview = report.findViewById<android.widget.ImageView>(R.id.ivPreview)
        assertTrue(TestServer.idleUntil { preview.isShown && preview.drawable != null })

        report.findViewById<EditText>(R.id.etDescription).setText("要求先交押金")
        report.findViewById<View>(R.id.btSubmit).performClick()
        assertTrue(TestServer.idleUntil { report.isFinishing })
        // last() is this test's report, since the submit just appended it.
        val f = TestServer.server.data.feedbacks.last()
        assertEquals("要求先交押金", f.content)
        assertEquals(p.id, f.job_position_id)
        // Both picked pictures reach the server with the report.
        assertEquals(2, f.feed_pic.size)
        assertEquals("举报成功", lastToast())
    }

    /** The album's pick of new pictures, handed back through the picker's result callback. */
    private fun pick(vararg names: String) = SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(names.map { name ->
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        // Each name becomes a real 4×4 PNG in the app's cache dir, so the uploader has bytes to
        // read.
        file.outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // Only the path is set on each LocalMedia.
        LocalMedia().apply { path = file.absolutePath }
    }))

    @Test
    fun picturesStopAtTheServersLimit() {
        signIn("张三")
        val p = TestServer.server.data.addPosition("北京市", null, "限图职位", "某公司", "1", "元")
        // Lowered to 2 before the screen opens, so the screen reads the lower limit; finally
        // restores 6 for the other tests.
        TestServer.server.data.feedbackMaxImg = 2
        try {
            val report = openReport(p.id)
            report.findViewById<RecyclerView>(R.id.rvPictures).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
            report.window.decorView.findViewById<View>(R.id.tvAlbum).performClick()
            pick("a.png", "b.png", "c.png")
            // Three pictures are picked but only two are kept, the server's limit.
            assertEquals(2, report.getPicturesAdapter().items.size)
        } finally {
            TestServer.server.data.feedbackMaxImg = 6
        }
    }

    @Test
    fun anEmptyReportIsRefused() {
        signIn("张三")
        val p = TestServer.server.data.addPosition("北京市", null, "空白职位", "某公司", "1", "元")
        val report = openReport(p.id)
        // Counted just before the submit, so the check doesn't depend on reports that other tests
        // left behind.
        val before = TestServer.server.data.feedbacks.size
        report.findViewById<View>(R.id.btSubmit).performClick()
        // The refusal toast asks for the feedback content, the screen stays open and nothing is
        // stored.
        assertTrue(TestServer.idleUntil { lastToast() == "请填写反馈内容" })
        assertFalse(report.isFinishing)
        assertEquals(before, TestServer.server.data.feedbacks.size)
    }
}

/*
 * Checks the job detail screen: its content, the favourite toggle and the apply flow. openDetail
 * builds the screen for a position id, and the tests add positions to the test server and then
 * open them. Favouriting changes the store's collects set and stays after reopening, while
 * removing it needs a confirmation. Applying needs a popup confirmation, after which the button
 * changes, the chat opens and the position appears in the user's sign-up list.
 */
package zimi.parttimeclub2024.ui.position

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.mine.signIn
import zimi.parttimeclub2024.ui.chat.ChatActivity
import zimi.parttimeclub2024.ui.mine.apply.MyApplyActivity

/**
 * Shared helper that builds and fully sets up a detail screen for the given position id, passed as
 * the "position_id" extra the list screens send.
 */
fun openDetail(id: String): PositionDetailActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), PositionDetailActivity::class.java).putExtra("position_id", id)
    return Robolectric.buildActivity(PositionDetailActivity::class.java, intent).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class PositionDetailActivityTest {

    init {
        TestServer.server
    }

    /**
     * The Robolectric shadow records which resource a drawable was loaded from, so comparing
     * resource ids tells whether the star shows as collected.
     */
    private fun collectIcon(a: PositionDetailActivity) =
        shadowOf(a.findViewById<android.widget.ImageView>(R.id.ivCollect).drawable).createdFromResId

    /**
     * Does a depth-first search from the window root and clicks the first shown TextView whose
     * text equals the given text exactly; the !! makes the test fail when none is found.
     */
    private fun clickText(a: PositionDetailActivity, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(a.window.decorView)!!.performClick()
    }

    @Test
    fun detailShowsAndTheFavouriteIsKeptAcrossReopening() {
        val user = signIn("张三")
        val p = TestServer.server.data.addPosition("北京市", null, "周末促销员", "万达", "150", "元/天")
        // The description is set on the returned position after it is added, and the screen must
        // show it.
        p.job_description = "负责商场促销"
        val a = openDetail(p.id)
        assertTrue(TestServer.idleUntil { "周末促销员" in TestServer.texts(a.window.decorView) })
        assertTrue("负责商场促销" in TestServer.texts(a.window.decorView))
        assertEquals(R.mipmap.ic_not_collect, collectIcon(a))

        a.findViewById<View>(R.id.ivCollect).performClick()
        // The icon changes only after the server answers, so the test waits for it and then checks
        // that the server's collects set holds the position.
        assertTrue(TestServer.idleUntil { collectIcon(a) == R.mipmap.ic_collected })
        assertTrue(p.id in user.collects)

        // A second screen for the same position must load the collected state from the server, not
        // from the first screen.
        val again = openDetail(p.id)
        assertTrue(TestServer.idleUntil { collectIcon(again) == R.mipmap.ic_collected })
        // cancelling asks first
        again.findViewById<View>(R.id.ivCollect).performClick()
        // Taps the confirmation dialog's button labelled with that text.
        clickText(again, "确定")
        assertTrue(TestServer.idleUntil { collectIcon(again) == R.mipmap.ic_not_collect })
        // Removing the favourite changes the server's data as well as the icon.
        assertTrue(p.id !in user.collects)
    }

    @Test
    fun applyingAfterTheConfirmMarksTheJobAppliedAndListsIt() {
        signIn("张三")
        val p = TestServer.server.data.addPosition("北京市", null, "餐厅服务员", "海底捞", "25", "元/时")
        val a = openDetail(p.id)
        val apply = a.findViewById<TextView>(R.id.btApply)
        // The button text is set once the position loads, and "立即报名" is the not-yet-applied state.
        assertTrue(TestServer.idleUntil { apply.text.toString() == "立即报名" })
        // before applying, the contact icon opens the chat
        a.findViewById<View>(R.id.ivMsg2Publisher).performClick()
        // TestServer.nextStarted returns the class of the next started activity, which must be the
        // chat.
        assertEquals(ChatActivity::class.java, TestServer.nextStarted(a))
        apply.performClick()
        // The first tap only opens the confirm popup, so no sign-up exists yet for this position.
        assertTrue(TestServer.server.data.signUps.none { it.job_position_id == p.id })
        // the confirm popup's own apply button
        findPopupApply(a).performClick()
        // After the confirmed apply the button switches to its applied text, and the chat is
        // started at the same moment.
        assertTrue(TestServer.idleUntil { apply.text.toString() == "已报名（联系商家）" })
        assertEquals(ChatActivity::class.java, TestServer.nextStarted(a))
        // once applied, the contact icon warns instead, and the button opens the chat
        a.findViewById<View>(R.id.ivMsg2Publisher).performClick()
        assertTrue(TestServer.idleUntil { "您已报名或联系过该职位" in TestServer.texts(a.window.decorView) })
        // The warning comes with no activity start, so the started-activity queue is empty.
        assertEquals(null, shadowOf(a).nextStartedActivity)
        apply.performClick()
        assertEquals(ChatActivity::class.java, TestServer.nextStarted(a))

        // A separate sign-up list screen must now show the job, which shows the sign-up was saved
        // on the server.
        val list = Robolectric.buildActivity(MyApplyActivity::class.java).setup().get()
        assertTrue(TestServer.idleUntil { "餐厅服务员" in TestServer.texts(list.window.decorView) })
    }

    /**
     * Both the page and the popup have a view with the btApply id, so every shown match is
     * collected in depth-first order and the last one is taken as the popup's button.
     */
    private fun findPopupApply(a: PositionDetailActivity): View {
        val matches = ArrayList<View>()
        fun walk(v: View) {
            if (v.id == R.id.btApply && v.isShown) matches += v
            (v as? android.view.ViewGroup)?.let { g -> for (i in 0 until g.childCount) walk(g.getChildAt(i)) }
        }
        walk(a.window.decorView)
        return matches.last()
    }
}

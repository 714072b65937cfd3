/*
 * Follows the system notice from the messages tab to the notice list and then to one notice's
 * detail. After sign-in it opens the messages screen, finds the row headed with the notice label
 * and taps it. From the captured intent it reads the day extra, builds the list with that same
 * intent and checks the day and notice text. It then taps the first notice and checks that the
 * detail screen shows the same two texts.
 */
package zimi.parttimeclub2024.ui.notice

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.message.openMessages
import zimi.parttimeclub2024.ui.mine.signIn

@RunWith(RobolectricTestRunner::class)
class NoticeListActivityTest {

    /**
     * Reading TestServer.server in the constructor makes sure the test server exists before any
     * screen is built.
     */
    init {
        TestServer.server
    }

    @Test
    fun theNoticeRowLeadsToTheNoticeListAndItsDetail() {
        signIn("张三")
        val (main, rv) = openMessages()
        assertTrue(TestServer.idleUntil { "系统消息" in TestServer.texts(rv) })
        // Picks the first child of the list whose texts include the notice label, whatever its
        // position among the other message rows.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { "系统消息" in TestServer.texts(it) }
        row.performClick()
        val toList = shadowOf(main).nextStartedActivity
        assertEquals(NoticeListActivity::class.java.name, toList.component!!.className)
        // The day sent to the list screen is read back here so that both the list and the detail
        // can be checked against it.
        val day = toList.getStringExtra("notice_time")!!

        // The list screen is built with the exact intent the row started, so it gets the same
        // extras.
        val list = Robolectric.buildActivity(NoticeListActivity::class.java, toList).setup().get()
        val notices = list.findViewById<RecyclerView>(R.id.rvNotice)
        // TestServer.texts gives the visible texts in order, so the list must hold just one
        // notice: its day, then its text.
        assertEquals(listOf(day, "完善个人简历信息，获得更多兼职！"), TestServer.texts(notices))
        notices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toDetail = shadowOf(list).nextStartedActivity
        assertEquals(NoticeDetailActivity::class.java.name, toDetail.component!!.className)
        val detail = Robolectric.buildActivity(NoticeDetailActivity::class.java, toDetail).setup().get()
        // The detail screen's whole window is searched, and it must show the same day and text as
        // the list row.
        assertEquals(listOf(day, "完善个人简历信息，获得更多兼职！"), TestServer.texts(detail.window.decorView))
    }
}

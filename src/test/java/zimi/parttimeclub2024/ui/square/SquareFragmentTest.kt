/*
 * Checks the square tab: plaza list, banner, paging and opening a plaza. The store's plazas and
 * banners are cleared and refilled with one banner and 25 plazas, one of which owns a position.
 * The main screen switches to the second tab and waits for the first page. Scrolling then loads
 * the second and last page, after which the footer shows the end and no third page is requested.
 * Tapping the first plaza opens its list, which shows only that plaza's position.
 */
package zimi.parttimeclub2024.ui.square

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
import zimi.parttimeclub2024.ui.main.MainActivity
import zimi.parttimeclub2024.ui.position.PositionDetailActivity
import zimi.parttimeclub2024.ui.position.plaza.PlazaListActivity

@RunWith(RobolectricTestRunner::class)
class SquareFragmentTest {

    init {
        TestServer.server
    }

    @Test
    fun squareListsPlazasAndBannersPagesOnAndAPlazaShowsItsJobs() {
        val d = TestServer.server.data
        // Clearing under the store's lock removes plazas and banners left by other tests, so the
        // counts below are exact.
        synchronized(d) { d.plazas.clear(); d.plazaBanners.clear() }
        d.addPlazaBanner("暑期专场", null, null)
        // 25 plazas is more than the first page holds, so a second page is needed.
        val plazas = (1..25).map { d.addPlaza("广场$it", null) }
        // Only this position gets a plaza id, and only the first plaza's.
        d.addPosition("北京市", null, "奶茶店员", "一点点", "20", "元/时").plaza_id = plazas[0].id
        d.addPosition("北京市", null, "别处的职位", "别家", "30", "元/时")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<RecyclerView>(R.id.rvMainTabs)
        // Tab index 1 is the square; its fragment and list exist only after the tab is selected.
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(TestServer.idleUntil { main.findViewById<RecyclerView>(R.id.rvSquare) != null })
        val rv = main.findViewById<RecyclerView>(R.id.rvSquare)
        val root = main.window.decorView
        // More than 20 items means the first page has been shown.
        assertTrue(TestServer.idleUntil { (rv.adapter?.itemCount ?: 0) > 20 })
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single()
        // realCount is the banner's item count, one banner here, and the banner view must be
        // visible.
        assertTrue(TestServer.idleUntil { square.bannerAdapter.realCount == 1 })
        assertEquals(android.view.View.VISIBLE, root.findViewById<android.view.View>(R.id.banner).visibility)
        assertTrue("广场1" in TestServer.texts(rv))

        // scrolling to the end loads the second page, the server's last: the footer says so and no
        // third page is asked for
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        // 26 or more items means the second page has arrived.
        assertTrue(TestServer.idleUntil { rv.adapter!!.itemCount >= 26 })
        // Scrolling to the end a second time gives a chance to request a third page; the fixed
        // wait then lets any such request finish.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        TestServer.idleUntil(500) { false }
        // The page number stays at 2, so no third page was loaded.
        assertEquals(2, square.pageInfo().pageNum)
        assertTrue("没有更多了" in TestServer.texts(rv))

        rv.scrollToPosition(0)
        // Runs the main looper so the scrolled-to rows are laid out before the click.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PlazaListActivity::class.java.name, next.component!!.className)

        val plaza = Robolectric.buildActivity(PlazaListActivity::class.java, next).setup().get()
        val list = plaza.findViewById<RecyclerView>(R.id.rvPlaza)
        assertTrue(TestServer.idleUntil { "奶茶店员" in TestServer.texts(list) })
        // The position with no plaza id must not appear in this plaza's list.
        assertTrue("别处的职位" !in TestServer.texts(list))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(PositionDetailActivity::class.java, TestServer.nextStarted(plaza))
    }
}

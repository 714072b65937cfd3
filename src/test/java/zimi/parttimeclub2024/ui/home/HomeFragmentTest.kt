/*
 * Checks that the home tab loads categories and jobs for the city stored in preferences, or for
 * Beijing when none is stored. init clears preferences and the session for each test instance, and
 * tearDown destroys the launched activities. page() waits for the pager's resumed category
 * fragment to reach a given row count, because fragments and rows arrive asynchronously. The first
 * test also checks paging from 20 rows to 25 on scroll, opening a job's detail and switching
 * category pages by tapping.
 */
package zimi.parttimeclub2024.ui.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.user.UserSession
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.Launched
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.model.Address
import zimi.parttimeclub2024.ui.home.position.HomePositionFragment
import zimi.parttimeclub2024.ui.main.MainActivity
import zimi.parttimeclub2024.ui.position.PositionDetailActivity

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private val data = TestServer.server.data

    init {
        // JUnit builds a new instance for each test, so this runs before every test and clears any
        // stored city or user.
        SPUtils.getInstance("").clear()
        UserSession.userLiveData().value = null
    }

    @After
    fun tearDown() = Launched.destroyAll()

    /**
     * The city is set after addCategory; it ties the category to that city's home list.
     */
    private fun category(city: String, name: String) = data.addCategory(name).also { it.city = city }

    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** The category page the pager shows, once it has loaded [count] rows. */
    private fun page(home: HomeFragment, categoryId: String, count: Int): HomePositionFragment {
        var page: HomePositionFragment? = null
        TestServer.idleUntil {
            // Looked up again on each poll, since the pager creates and resumes its fragments
            // later; pages are matched by their category_id argument.
            page = home.childFragmentManager.fragments.filterIsInstance<HomePositionFragment>()
                .firstOrNull { it.arguments?.getString("category_id") == categoryId && it.isResumed }
            page?.positionAdapter?.items?.size == count
        }
        // Asserted after the wait, so a timeout fails here and shows the counts.
        assertEquals(count, page!!.positionAdapter.items.size)
        return page!!
    }

    @Test
    fun storedCityShowsItsJobsByCategoryAndPagesOn() {
        val daily = category("测试甲市", "日结")
        val weekend = category("测试甲市", "周末")
        // A category and a job in another city, which must not show up in this city's list.
        category("测试乙市", "别城")
        for (i in 1..25) data.addPosition("测试甲市", daily.id, "日结岗$i", "甲公司", "150", "元/天")
        data.addPosition("测试甲市", weekend.id, "周末导购", "乙公司", "200", "元/天")
        data.addPosition("测试乙市", daily.id, "别城岗", "丙公司", "100", "元/天")
        // The stored address is Address serialized to JSON under the key address; the app reads it
        // when it starts.
        SPUtils.getInstance("").put("address", Gson().toJson(Address("测试省", "测试甲市")))

        val main = Launched.start(MainActivity::class.java)
        val home = home(main)
        val categories = home.view!!.findViewById<RecyclerView>(R.id.rvCategory)
        TestServer.idleUntil { TestServer.texts(categories) == listOf("日结", "周末") }
        assertEquals(listOf("日结", "周末"), TestServer.texts(categories))
        assertEquals("测试甲市", home.view!!.findViewById<TextView>(R.id.tvCity).text.toString())

        // The first page holds 20 of the 25 jobs; scrolling to the end loads the other 5.
        val first = page(home, daily.id, 20)
        assertEquals("日结岗1", first.positionAdapter.items[0].position_name)
        val rows = first.view!!.findViewById<RecyclerView>(R.id.rvPositions)
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        TestServer.idleUntil { first.positionAdapter.items.size == 25 }
        assertEquals((1..25).map { "日结岗$it" }, first.positionAdapter.items.map { it.position_name })
        rows.scrollToPosition(0)
        // Scrolling back makes row 0 bound again before it is tapped.
        TestServer.idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(PositionDetailActivity::class.java.name, detail.component!!.className)
        // The detail intent carries the job id under position_id.
        assertEquals(first.positionAdapter.items[0].id, detail.getStringExtra("position_id"))

        // tapping a category shows its page
        categories.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val second = page(home, weekend.id, 1)
        assertEquals(1, home.view!!.findViewById<ViewPager2>(R.id.vpPositions).currentItem)
        assertEquals("周末导购", second.positionAdapter.items[0].position_name)
        // The tapped category becomes selected and the pager moves to index 1.
        assertEquals(1, home.categoryAdapter.selectedPosition)
    }

    @Test
    fun withoutAStoredCityTheHomeListIsBeijings() {
        val cat = category("北京市", "北京类")
        data.addPosition("北京市", cat.id, "北京岗", "京公司", "120", "元/天")
        val main = Launched.start(MainActivity::class.java)
        val home = home(main)
        // Nothing is stored, so the home tab falls back to Beijing and its categories.
        TestServer.idleUntil { home.positionFragments.isNotEmpty() }
        assertEquals("北京市", home.view!!.findViewById<TextView>(R.id.tvCity).text.toString())
        assertTrue(home.categoryAdapter.items.any { it.id == cat.id })
    }
}

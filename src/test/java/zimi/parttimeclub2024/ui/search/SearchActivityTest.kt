/*
 * Checks keyword search from the home screen. Each test adds positions to the shared store under a
 * fresh category and picks a test city through saved preferences or the session's address. The
 * search must return only positions matching the keyword in that city. It also checks the empty
 * state, opening a result, and the load-more footer being reset when a new search starts.
 * Activities are started through Launched and all destroyed after each test.
 */
package zimi.parttimeclub2024.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import app.user.UserSession
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter4.loadState.LoadState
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
import zimi.parttimeclub2024.ui.home.HomeFragment
import zimi.parttimeclub2024.ui.main.MainActivity
import zimi.parttimeclub2024.ui.position.PositionDetailActivity

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private val data = TestServer.server.data

    /**
     * Clears the saved preferences and the session user before each test, so neither a stored
     * address nor a signed-in user is left from another test.
     */
    init {
        SPUtils.getInstance("").clear()
        UserSession.userLiveData().value = null
    }

    @After
    fun tearDown() = Launched.destroyAll()

    @Test
    fun searchFromHomeShowsMatchingJobsAndAnEmptyResultForNone() {
        // The category is tied to the test city, and the city names are unique to this test so
        // that positions added by other tests do not match.
        val cat = data.addCategory("搜索类").also { it.city = "测试戊市" }
        data.addPosition("测试戊市", cat.id, "奶茶店员", "戊公司", "20", "元/时")
        data.addPosition("测试戊市", cat.id, "快递分拣", "己公司", "200", "元/天")
        data.addPosition("测试庚市", cat.id, "奶茶外卖", "庚公司", "25", "元/时")
        // The home screen reads the chosen city from the saved "address" preference as JSON.
        SPUtils.getInstance("").put("address", Gson().toJson(Address("测试省", "测试戊市")))

        val main = Launched.start(MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.view!!.findViewById<View>(R.id.flSearch).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        // SearchActivity is started with the intent the home search bar produced.
        val search = Launched.start(SearchActivity::class.java, intent)

        search.vb.etSearch.setText("奶茶")
        search.vb.tvSearch.performClick()
        TestServer.idleUntil { search.adapter.items.isNotEmpty() }
        // "奶茶外卖" also contains the keyword but is in another city, and "快递分拣" is in the city but
        // does not match, so only one position is left.
        assertEquals(listOf("奶茶店员"), search.adapter.items.map { it.position_name })
        // State 0 is the state with results shown.
        assertEquals(0, search.vb.stateLayout.state)
        // Adapter items arrive before the rows are drawn, so the test waits for the rendered text
        // and then checks the pay joined with its unit.
        TestServer.idleUntil { TestServer.texts(search.vb.rvSearch).contains("奶茶店员") }
        assertTrue(TestServer.texts(search.vb.rvSearch).contains("20元/时"))
        search.vb.rvSearch.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(PositionDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(search.adapter.items[0].id, detail.getStringExtra("position_id"))

        search.vb.etSearch.setText("没有这种岗位")
        // The keyboard's search action triggers a search just as the search button does.
        search.vb.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // State 1 is the state shown when nothing matches.
        TestServer.idleUntil { search.vb.stateLayout.state == 1 }
        assertEquals(1, search.vb.stateLayout.state)
    }

    @Test
    fun aNewSearchSetsBackTheEndFooterOfTheLastResults() {
        val cat = data.addCategory("搜索类").also { it.city = "测试辛市" }
        data.addPosition("测试辛市", cat.id, "洗碗工", "辛公司", "18", "元/时")
        // Here the city is set straight on the session's address LiveData instead of through
        // preferences.
        UserSession.addressLiveData().value = Address("测试省", "测试辛市")
        val search = Launched.start(SearchActivity::class.java)
        search.vb.etSearch.setText("洗碗工")
        search.vb.tvSearch.performClick()
        TestServer.idleUntil { search.adapter.items.isNotEmpty() }
        // With a single result the footer is NotLoading(true), meaning no more pages.
        assertEquals(LoadState.NotLoading(true), search.loadMoreAdapter.loadState)

        search.vb.tvSearch.performClick()
        // Tapping search again resets the footer to None at once, before any new results arrive.
        assertEquals(LoadState.None, search.loadMoreAdapter.loadState)
    }
}

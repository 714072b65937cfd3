/*
 * Checks the main screen's tab bar and its back handling. The screen has four tabs, no action bar
 * and pager swiping turned off, and a tab tap moves the pager. A back press moves the task back
 * only when it follows another press within a second.
 */
package zimi.parttimeclub2024.ui.main

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.user.UserSession
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.Launched
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.home.HomeFragment
import zimi.parttimeclub2024.ui.mine.MineFragment
import zimi.parttimeclub2024.ui.square.SquareFragment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    init {
        TestServer.server
        SPUtils.getInstance("").clear()
        UserSession.userLiveData().value = null
    }

    @After
    fun tearDown() = Launched.destroyAll()

    @Test
    fun tappingATabShowsItsPageAndSwipingIsOff() {
        val main = Launched.start(MainActivity::class.java)
        assertNull("the screens draw their own title areas", main.supportActionBar)
        val pager = main.findViewById<ViewPager2>(R.id.vpMain)
        val tabs = main.findViewById<RecyclerView>(R.id.rvMainTabs)
        assertFalse(pager.isUserInputEnabled)
        assertEquals(listOf("首页", "兼职广场", "消息", "我的"), TestServer.texts(tabs))
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed })

        // Index 3 is the fourth tab; with no one signed in, its page shows the login prompt.
        tabs.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        TestServer.idleUntil { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        assertEquals(3, pager.currentItem)
        // The tab adapter's selectedPosition follows the tap.
        assertEquals(3, (tabs.adapter as MainActivity.TabAdapter).selectedPosition)
        assertTrue(TestServer.texts(main.window.decorView).contains("登录/注册"))

        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestServer.idleUntil { main.supportFragmentManager.fragments.any { it is SquareFragment && it.isResumed } }
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun onlyASecondBackWithinASecondMovesTheTaskBack() {
        val main = Launched.start(MainActivity::class.java)
        main.onBackPressed()
        assertFalse(shadowOf(main).isTaskMovedToBack)
        // Both clocks move, the shadow clock by 1.5 s and real time by 1.1 s. So the gap exceeds a
        // second whichever clock the activity reads.
        ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1500))
        Thread.sleep(1100)
        main.onBackPressed()
        assertFalse("a slow second press only hints again", shadowOf(main).isTaskMovedToBack)
        // This third press comes right after the second, inside the one-second window.
        main.onBackPressed()
        assertTrue(shadowOf(main).isTaskMovedToBack)
        // Moving the task back does not finish the activity.
        assertFalse(main.isFinishing)
    }
}

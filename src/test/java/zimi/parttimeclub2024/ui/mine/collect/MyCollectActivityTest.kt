/*
 * Checks the favourites screen. The store gets two positions, but only one id goes into the
 * signed-in user's collects set. The screen must list only that one, showing its title and
 * employer, and a tap on the row must start the detail screen with its id. A second case removes
 * the user's token from the server and checks that opening the screen ends the session.
 */
package zimi.parttimeclub2024.ui.mine.collect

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
import zimi.parttimeclub2024.ui.mine.find
import zimi.parttimeclub2024.ui.mine.shows
import zimi.parttimeclub2024.ui.position.PositionDetailActivity
import zimi.parttimeclub2024.ui.mine.signIn

@RunWith(RobolectricTestRunner::class)
class MyCollectActivityTest {

    @Test
    fun listsTheUsersFavouritesAndARowOpensItsJob() {
        val user = signIn()
        val data = TestServer.server.data
        val kept = data.addPosition("上海市", null, "家教老师", "学而思", "80", "元/时")
        // Both the extra position and the change to collects are made under the store's lock.
        synchronized(data) {
            data.addPosition("上海市", null, "外卖骑手", "美团", "300", "元/天")
            // The favourite is stored as the position's id in the user's collects, not as a copy
            // of the position.
            user.collects.add(kept.id)
        }
        val page = Robolectric.buildActivity(MyCollectActivity::class.java).setup().get()
        assertTrue(TestServer.idleUntil { page.shows("家教老师") })
        assertTrue(page.shows("学而思"))
        // The second position is never collected, so it must not appear in the list.
        assertTrue(!page.shows("外卖骑手"))
        (page.find(R.id.rvMyCollect) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row click's intent is read from the activity shadow rather than by launching the
        // detail screen.
        val detail = shadowOf(page).nextStartedActivity
        assertEquals(PositionDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(kept.id, detail.getStringExtra("position_id"))
    }

    @Test
    fun anExpiredLoginSignsTheUserOut() {
        val user = signIn()
        // Removing the user's id from the token map's values leaves the client's token pointing at
        // no user, so the screen's next request is treated as coming from a login that is no
        // longer valid.
        synchronized(TestServer.server.data) { TestServer.server.data.tokens.values.remove(user.id) }
        Robolectric.buildActivity(MyCollectActivity::class.java).setup()
        // The sign-out happens only after the failed request comes back, so the test waits for
        // UserSession to report logged out.
        assertTrue(TestServer.idleUntil { !app.user.UserSession.isLoggedIn() })
    }
}

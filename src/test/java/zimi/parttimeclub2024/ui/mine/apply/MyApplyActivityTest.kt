/*
 * Checks the screen listing the jobs a user has signed up for. It signs a user in, puts two
 * positions in the test server's store and links a sign-up to only one, then builds the screen and
 * waits for its asynchronous load. It checks that the linked row shows its title and pay, that the
 * other position is left out, and that a tap on the row opens the job's detail. A second case
 * checks the empty-state text when the user has no sign-ups.
 */
package zimi.parttimeclub2024.ui.mine.apply

import apiserver.Store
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
class MyApplyActivityTest {

    @Test
    fun listsThePositionsTheUserSignedUpForAndARowOpensItsJob() {
        val user = signIn("申请人")
        val data = TestServer.server.data
        val mine = data.addPosition("北京市", null, "咖啡店店员", "星巴克", "150", "元/天")
        // The second position and the sign-up are written into the shared store while holding its
        // lock, the same object the other tests lock before they change it.
        synchronized(data) {
            data.addPosition("北京市", null, "仓库理货", "京东", "200", "元/天")
            // The sign-up is added straight to the store with this user's id and the first
            // position's id, so the screen has exactly one row to show.
            data.signUps.add(Store.SignUp().apply { id = 90000 + user.id; user_id = user.id; job_position_id = mine.id })
        }
        val page = Robolectric.buildActivity(MyApplyActivity::class.java).setup().get()
        // The list arrives asynchronously, so the test drives the looper until the title shows
        // instead of asserting at once.
        assertTrue(TestServer.idleUntil { page.shows("咖啡店店员") })
        assertTrue(page.shows("150元/天"))
        // The second position exists but has no sign-up from this user, so its title must be
        // absent.
        assertTrue("only the user's own sign-ups", !page.shows("仓库理货"))
        (page.find(R.id.rvMyApply) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Takes the intent that the row click started, which lets the test check the target screen
        // and its extra without launching it.
        val detail = shadowOf(page).nextStartedActivity
        assertEquals(PositionDetailActivity::class.java.name, detail.component!!.className)
        // The detail screen is given the position's id as the "position_id" string extra.
        assertEquals(mine.id, detail.getStringExtra("position_id"))
    }

    @Test
    fun noSignUpsShowsTheEmptyState() {
        // The user is signed in but no sign-up is added, so the list loads empty.
        signIn()
        val page = Robolectric.buildActivity(MyApplyActivity::class.java).setup().get()
        assertTrue(TestServer.idleUntil { page.shows("暂无任何报名~") })
    }
}

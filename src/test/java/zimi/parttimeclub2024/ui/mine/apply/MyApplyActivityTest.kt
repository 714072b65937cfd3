package zimi.parttimeclub2024.ui.mine.apply

import apiserver.Store
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.mine.shows
import zimi.parttimeclub2024.ui.mine.signIn

@RunWith(RobolectricTestRunner::class)
class MyApplyActivityTest {

    @Test
    fun listsThePositionsTheUserSignedUpFor() {
        val user = signIn("申请人")
        val data = TestServer.server.data
        synchronized(data) {
            val mine = data.addPosition("北京市", null, "咖啡店店员", "星巴克", "150", "元/天")
            data.addPosition("北京市", null, "仓库理货", "京东", "200", "元/天")
            data.signUps.add(Store.SignUp().apply { id = 90000 + user.id; user_id = user.id; job_position_id = mine.id })
        }
        val page = Robolectric.buildActivity(MyApplyActivity::class.java).setup().get()
        assertTrue(TestServer.idleUntil { page.shows("咖啡店店员") })
        assertTrue(page.shows("150元/天"))
        assertTrue("only the user's own sign-ups", !page.shows("仓库理货"))
    }

    @Test
    fun noSignUpsShowsTheEmptyState() {
        signIn()
        val page = Robolectric.buildActivity(MyApplyActivity::class.java).setup().get()
        assertTrue(TestServer.idleUntil { page.shows("暂无任何报名~") })
    }
}

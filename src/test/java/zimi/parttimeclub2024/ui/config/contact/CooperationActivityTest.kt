package zimi.parttimeclub2024.ui.config.contact

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.config.invite.GalleryProvider
import zimi.parttimeclub2024.ui.mine.find
import zimi.parttimeclub2024.ui.mine.lastToast
import zimi.parttimeclub2024.ui.mine.signIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CooperationActivityTest {

    @Test
    fun showsTheServersContactAndSavesTheCard() {
        signIn()
        val data = TestServer.server.data
        synchronized(data) { data.contactEmail = "bd@partner.example" }
        val page = Robolectric.buildActivity(CooperationActivity::class.java).setup().get()
        GalleryProvider.install(page)
        assertTrue(TestServer.idleUntil { (page.find(R.id.tvEmail) as TextView).text == "bd@partner.example" })
        assertNotNull(page.bitmap)
        page.find(R.id.btSaveBitmap).performClick()
        assertTrue(TestServer.idleUntil { lastToast() == "已保存至相册" })
        assertEquals(1, GalleryProvider.saved(page).size)
    }
}

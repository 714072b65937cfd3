/*
 * Checks that the cooperation screen builds its card bitmap around the QR code served by the
 * server, and that the card can be saved. A solid red PNG is stored as the server's contact QR
 * code and the activity is started. The gallery resolver is prepared, then the test waits for the
 * card, looks for red among its pixels, taps save and counts the gallery inserts.
 */
package zimi.parttimeclub2024.ui.config.contact

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
    fun showsTheCardWithTheServersQrCodeAndSavesIt() {
        signIn()
        val data = TestServer.server.data
        // A single solid colour makes the QR image easy to find: red can only turn up in the
        // card's pixels if the served image was drawn into it.
        val red = Color.rgb(220, 20, 20)
        val png = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(red) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // The server data is written under its own monitor, as every other test does before
        // starting a screen.
        synchronized(data) { data.contactQrCode = data.putFile("contact-qr.png", "image/png", png) }
        val page = Robolectric.buildActivity(CooperationActivity::class.java).setup().get()
        // Installed after setup but before save is tapped, so the gallery insert that the save
        // makes lands in a temp file.
        GalleryProvider.install(page)
        assertTrue(TestServer.idleUntil { page.bitmap != null })
        val card = page.bitmap!!
        assertSame(card, ((page.find(R.id.ivBackground) as ImageView).drawable as BitmapDrawable).bitmap)
        val pixels = IntArray(card.width * card.height).also { card.getPixels(it, 0, card.width, 0, 0, card.width, card.height) }
        // The whole card is copied into an int array, so the check scans every pixel for the exact
        // colour.
        assertTrue("the card holds the QR code", red in pixels)
        page.find(R.id.btSaveBitmap).performClick()
        assertTrue(TestServer.idleUntil { lastToast() == "已保存至相册" })
        // Exactly one JPEG insert into the external images collection means the save ran once.
        assertEquals(1, GalleryProvider.saved(page).size)
    }
}

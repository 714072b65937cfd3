/*
 * Provides GalleryProvider, the gallery setup shared by the save tests, and checks the invite
 * screen. The screen must show the server's recruit link and copy it, then load the phone view's
 * QR code and save it. GalleryProvider.install must run on the activity before a save is tapped,
 * so that the shadow resolver has an id, an output file and a query cursor for the insert. saved
 * then filters the inserts the shadow resolver recorded.
 */
package zimi.parttimeclub2024.ui.config.invite

import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.TextView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.mine.find
import zimi.parttimeclub2024.ui.mine.lastToast
import zimi.parttimeclub2024.ui.mine.signIn

/**
 * The device's MediaStore for the gallery saves: the next inserted image is written to a file
 * (Robolectric's resolver, as this JVM can't close a provider's file descriptors).
 */
object GalleryProvider {
    /**
     * The temp file of the latest install; each install replaces it.
     */
    private var file: File? = null

    /** The JPEG images inserted into the gallery (MediaStore). */
    fun saved(context: android.content.Context) = shadowOf(context.contentResolver).insertStatements.filter {
        // Only inserts under the external images URI with a JPEG MIME type count, so other inserts
        // on the same resolver are left out.
        it.uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) &&
            it.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE) == "image/jpeg"
    }

    /**
     * Sets the next insert id to 77 and registers an output stream into a new temp file for the
     * URI ending in 77. It also registers a one-row cursor for that URI, so both writing and
     * querying the inserted row work.
     */
    fun install(context: android.content.Context) {
        val target = File.createTempFile("gallery", ".jpg").also { file = it }
        val resolver = shadowOf(context.contentResolver)
        resolver.setNextDatabaseIdForInserts(77)
        // This URI must match the id set just above, because the insert returns it and the stream
        // supplier and cursor are keyed by it.
        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 77)
        resolver.registerOutputStreamSupplier(uri) { FileOutputStream(target) }
        // Every column index is 0 and getString ignores the column, so any string column the saver
        // reads yields the temp file's path. close does nothing and isClosed stays false, so the
        // cursor outlives a close.
        resolver.setCursor(uri, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getCount() = 1
            override fun getColumnIndex(name: String?) = 0
            override fun getColumnIndexOrThrow(name: String?) = 0
            override fun getString(column: Int) = target.path
            override fun isClosed() = false
            override fun close() {}
        })
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InviteActivityTest {

    @Test
    fun showsTheServersQrCodeAndLinkAndSavesTheCode() {
        signIn()
        val png = ByteArrayOutputStream().also {
            // A blank 40×40 PNG; only its loading is checked later, not its content.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val data = TestServer.server.data
        // The image and the link are both set before the activity is built, so its first requests
        // already see them.
        synchronized(data) {
            data.recruitOfficialAccounts = data.putFile("recruit-qr.png", "image/png", png)
            data.recruitUrl = "https://recruit.example/join"
        }
        val page = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        GalleryProvider.install(page)
        // The condition never holds, so this simply idles for 1.5 s and lets the screen's requests
        // finish before the taps.
        TestServer.idleUntil(1500) { false }

        // The PC view shows the link; the phone view, tapped below, shows the code.
        page.find(R.id.ivInvitePC).performClick()
        assertEquals("https://recruit.example/join", (page.find(R.id.tvInviteUrl) as TextView).text.toString())
        page.find(R.id.btCopyUrl).performClick()
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://recruit.example/join", clipboard.primaryClip!!.getItemAt(0).text.toString())

        page.find(R.id.ivInvitePhone).performClick()
        // Reading qrCodeViewLazy.value creates the lazy view if needed. The save is tapped only
        // once its bitmap exists.
        assertTrue("the code loads", TestServer.idleUntil { page.qrCodeViewLazy.value.qrBitmap != null })
        page.find(R.id.btSavaCode).performClick()
        assertTrue(TestServer.idleUntil { lastToast() == "已保存至相册" })
        assertEquals(1, GalleryProvider.saved(page).size)
    }
}

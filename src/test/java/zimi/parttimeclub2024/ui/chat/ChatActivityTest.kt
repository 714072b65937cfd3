/*
 * Opens ChatActivity directly with chat_partner and position_id extras for a position that the
 * signed-in user applied to. It checks the view model's chat list and the rows the list shows. The
 * tall screen qualifier keeps more rows laid out, since chatView only searches rows that exist as
 * children. One test covers message order, reloads and the auto answer; the other covers the
 * contact rows and saving the QR code.
 */
package zimi.parttimeclub2024.ui.chat

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.mine.lastToast
import zimi.parttimeclub2024.ui.message.applied
import zimi.parttimeclub2024.ui.mine.signIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class ChatActivityTest {

    init {
        TestServer.server
    }

    private fun openChat(positionId: String): ChatActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("chat_partner", "王经理").putExtra("position_id", positionId)
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    /**
     * Searches the laid-out rows for a view with this id and returns the first one shown; `first`
     * throws if no row has one.
     */
    private fun chatView(chat: ChatActivity, id: Int): View =
        chat.findViewById<RecyclerView>(R.id.rvChatList).let { rv ->
            (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<View>(id) }.first { it.isShown }
        }

    /**
     * Message texts in list order, or an empty list while the LiveData holds null.
     */
    private fun messages(chat: ChatActivity) = chat.viewmodel.chatList.value.orEmpty().map { it.message }

    @Test
    fun showsTheGreetingThenEachMessageOnceOldestFirstAndTheAutoAnswerAfterASend() {
        val user = signIn("张三")
        val p = applied(user, "仓库分拣", "明天早上八点到岗")
        p.greeting_message = "欢迎报名仓库分拣"
        p.response_message = "收到，稍后联系你"
        // the server's first message is the greeting, sent automatically at the sign-up
        synchronized(TestServer.server.data) {
            // Inserted at index 0 so the greeting is the oldest message; from_user 2 with is_auto
            // 1 marks it as an automatic message from the other side.
            TestServer.server.data.signUps.last().messages.add(0, apiserver.Store.Message().apply {
                from_user = 2; is_auto = 1; content = p.greeting_message; job_position_id = p.id
            })
        }
        val history = listOf("欢迎报名仓库分拣", "明天早上八点到岗")
        val chat = openChat(p.id)
        // idleUntil returns false on timeout, so the assertion fails if the list never equals the
        // history.
        assertTrue(TestServer.idleUntil { messages(chat) == history })
        assertTrue("仓库分拣" in TestServer.texts(chat.window.decorView))
        // reopened, the cached and the fresh detail each load the history
        val again = openChat(p.id)
        // A fixed wait lets both loads finish; equality afterwards shows no message was added
        // twice.
        TestServer.idleUntil(1_000) { false }
        assertEquals(history, messages(again))

        again.findViewById<EditText>(R.id.etMsg).setText("请问在哪里集合？")
        again.findViewById<View>(R.id.tvSendMsg).performClick()
        // Expected order: the history, the sent text, then the position's response_message.
        assertTrue(TestServer.idleUntil { messages(again) == history + listOf("请问在哪里集合？", "收到，稍后联系你") })
        // The server stores the user's own message with from_user 1.
        assertTrue(TestServer.server.data.signUps.last().messages.any { it.content == "请问在哪里集合？" && it.from_user == 1 })
    }

    @Test
    fun contactsCopyDialAndTheQrCodeSavesToTheGallery() {
        val user = signIn("张三")
        val p = applied(user, "展会协助")
        p.wechat_number = "wx_hr_01"
        p.phone_number = "13912345678"
        // A blank 40 x 40 PNG is served by the stub server as the QR image.
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        p.wechat_qr_code = TestServer.server.data.putFile("qr.png", "image/png", png)
        val chat = openChat(p.id)
        assertTrue(TestServer.idleUntil { "微信：wx_hr_01" in TestServer.texts(chat.window.decorView) })

        chatView(chat, R.id.llWechat).performClick()
        val clipboard = chat.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the WeChat row puts the bare id on the clipboard, without the "微信：" label.
        assertEquals("wx_hr_01", clipboard.primaryClip!!.getItemAt(0).text.toString())

        chatView(chat, R.id.llMobile).performClick()
        // The dial intent is read from the application's shadow.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13912345678", dial.data.toString())

        chatView(chat, R.id.ivWxCode).performClick()
        // The gallery provider is installed before saving, so the saved image can be counted
        // afterwards.
        zimi.parttimeclub2024.ui.config.invite.GalleryProvider.install(chat)
        val save = chat.window.decorView.findViewById<View>(R.id.btSaveQrCode)
        // Waits for the dialog's save button to become enabled before clicking it.
        assertTrue(TestServer.idleUntil { save.isEnabled })
        save.performClick()
        assertTrue(TestServer.idleUntil { lastToast() == "已保存至相册" })
        assertEquals(1, zimi.parttimeclub2024.ui.config.invite.GalleryProvider.saved(chat).size)
    }
}

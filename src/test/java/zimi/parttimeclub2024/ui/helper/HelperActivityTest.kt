/*
 * Tests the help screen's chat and FAQ, and the binding of one chat row. The first test switches
 * the server's customer-service type and contact, then restores them in finally, because the
 * server data outlives the test. check then waits for the contact reply, sends a question, copies
 * the contact and expands the second FAQ entry. The second test binds a contact message to the
 * same holder twice, the second time with the registered flag set, to check that a reused row
 * drops the contact block.
 */
package zimi.parttimeclub2024.ui.helper

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.user.DateFormats
import chat.ChatDetailAdapter
import chat.OtherChatItemDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.databinding.ItemChatFromOtherBinding
import zimi.parttimeclub2024.net.model.Chat

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class HelperActivityTest {

    init {
        TestServer.server
    }

    @Test
    fun answersAQuestionShowsTheServiceContactAndExpandsTheFaq() {
        val d = TestServer.server.data
        // The old values are captured before the change, so finally can put them back.
        val (oldType, oldContent) = d.customerServiceType to d.customerServiceContent
        // With type 2 the contact renders with the QQ-number label, which check waits for.
        synchronized(d) { d.customerServiceType = 2; d.customerServiceContent = "800123" }
        try {
            check()
        } finally {
            synchronized(d) { d.customerServiceType = oldType; d.customerServiceContent = oldContent }
        }
    }

    @Test
    fun aRowReboundAfterSigningUpShowsOnlyTheConfirmation() {
        val helper = Robolectric.buildActivity(HelperActivity::class.java).setup().get()
        val delegate = OtherChatItemDelegate(ChatDetailAdapter())
        val holder = delegate.onCreate(helper, FrameLayout(helper), 1)
        val contactMessage = Chat("加我微信详聊", null, 0, 1, 0, 0, 4)
        // This first bind runs with isRegistered false, so the second bind reuses a holder that
        // was already set up for an unregistered user.
        delegate.onBind(holder, 0, contactMessage)
        // The global flag is reset in finally, so later tests see an unregistered user.
        DateFormats.isRegistered = true
        try {
            delegate.onBind(holder, 0, contactMessage)
        } finally {
            DateFormats.isRegistered = false
        }
        val vb = holder.vb as ItemChatFromOtherBinding
        assertEquals(View.GONE, vb.llContactMessage.visibility)
        assertEquals(View.VISIBLE, vb.tvMessage.visibility)
    }

    private fun check() {
        val helper = Robolectric.buildActivity(HelperActivity::class.java).setup().get()
        val chat = helper.findViewById<RecyclerView>(R.id.rvChatList)
        // The contact reply comes from the server, so the test waits until it is rendered in the
        // chat list.
        assertTrue(TestServer.idleUntil { "QQ号：800123" in TestServer.texts(chat) })

        helper.findViewById<EditText>(R.id.etMsg).setText("怎么提现？")
        helper.findViewById<View>(R.id.tvSendMsg).performClick()
        // The condition never holds, so this just idles 300 ms for the answer to the question to
        // arrive.
        TestServer.idleUntil(300) { false }
        val texts = TestServer.texts(chat)
        assertTrue("怎么提现？" in texts)
        // The question precedes the last contact row, so a new contact reply was appended after
        // it.
        assertTrue(texts.indexOf("怎么提现？") < texts.lastIndexOf("QQ号：800123"))

        (0 until chat.childCount).map { chat.getChildAt(it).findViewById<View>(R.id.llContact) }.last { it != null && it.isShown }.performClick()
        val clipboard = helper.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The tap copies only the number, without its label.
        assertEquals("800123", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val questions = helper.findViewById<RecyclerView>(R.id.rvQuestions)
        val second = questions.findViewHolderForAdapterPosition(1)!!.itemView
        // FAQ answers start collapsed.
        assertEquals(View.GONE, second.findViewById<View>(R.id.tvAnswer).visibility)
        second.findViewById<View>(R.id.tvQuestion).performClick()
        TestServer.idleUntil(300) { false }
        // The holder is looked up again because the expand may rebind the row.
        assertEquals(View.VISIBLE, questions.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvAnswer).visibility)
        // Expanding the second answer leaves the first one collapsed.
        assertEquals(View.GONE, questions.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvAnswer).visibility)
    }
}

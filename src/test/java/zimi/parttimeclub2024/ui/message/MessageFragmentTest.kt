/*
 * Adds helpers shared with other tests: applied creates sign-ups that each carry a recruiter
 * message on the server, and openMessages opens the messages tab. The tests check the tab's list
 * paging and the chat it opens. They also check that the signed-out tab sends no requests that
 * change the session, and that a sign-in from its login button sticks. Activities opened by
 * openMessages go into controllers and are torn down after each test, so their session observers
 * don't pile up.
 */
package zimi.parttimeclub2024.ui.message

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apiserver.Store
import app.user.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.chat.ChatActivity
import zimi.parttimeclub2024.ui.main.MainActivity
import zimi.parttimeclub2024.ui.mine.signIn

/** A sign-up of [user] for a new job, with one recruiter message. */
fun applied(user: Store.Account, title: String, message: String = "欢迎报名"): Store.Position {
    val d = TestServer.server.data
    // The company is the title plus 公司; the list shows it with HR appended, which the test
    // searches for.
    val p = d.addPosition("北京市", null, title, "${title}公司", "100", "元/天")
    synchronized(d) {
        val s = Store.SignUp()
        // Ids are offset by the current number of sign-ups, so each call gets fresh ones; with 5
        // sign-ups already stored, the ids are 200005 and 300005.
        s.id = 200_000 + d.signUps.size
        s.user_id = user.id
        s.job_position_id = p.id
        val m = Store.Message()
        m.id = 300_000 + d.signUps.size
        m.sign_up_id = s.id; m.user_id = user.id; m.job_position_id = p.id
        m.from_user = 2; m.content = message
        s.messages.add(m)
        d.signUps.add(s)
    }
    return p
}

/**
 * Shared by the tests in this package and emptied by closeScreens after each test.
 */
val controllers = ArrayList<org.robolectric.android.controller.ActivityController<MainActivity>>()

/** MainActivity with the messages tab open; returns the tab's list. */
fun openMessages(): Pair<MainActivity, RecyclerView> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
    // Index 2 is the messages tab.
    main.findViewById<RecyclerView>(R.id.rvMainTabs).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
    assertTrue(TestServer.idleUntil { main.findViewById<RecyclerView>(R.id.rvMessage) != null })
    return main to main.findViewById(R.id.rvMessage)
}

@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {

    init {
        TestServer.server
    }

    /** The main screens opened here end with their test, so their observers of the shared session go too. */
    @org.junit.After
    fun closeScreens() {
        controllers.forEach { it.pause().stop().destroy() }
        controllers.clear()
    }

    @Test
    fun listsTheUsersApplicationsPagesOnAndOpensTheChat() {
        val user = signIn("张三")
        val first = applied(user, "第0号职位")
        (1..24).forEach { applied(user, "第${it}号职位") }
        val (main, rv) = openMessages()
        // newest first, 20 to a page; the notice row and the footer follow the list
        assertTrue(TestServer.idleUntil { "第24号职位公司HR" in TestServer.texts(rv) })
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        // The first page gives 20 rows plus the notice and the footer, so 26 or more rows means
        // the second page has arrived.
        assertTrue(TestServer.idleUntil { rv.adapter!!.itemCount >= 26 })
        // Row 24 is the oldest application, job 0.
        rv.scrollToPosition(24)
        assertTrue(TestServer.idleUntil { "第0号职位公司HR" in TestServer.texts(rv) })

        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { "第0号职位公司HR" in TestServer.texts(it) }
        row.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, next.component!!.className)
        assertEquals(first.id, next.getStringExtra("position_id"))
        // The chat intent carries the job id and the partner label shown in the row.
        assertEquals("第0号职位公司HR", next.getStringExtra("chat_partner"))
    }

    @Test
    fun signedOutTheTabAsksForNoListAndASignInFromItsLoginButtonStays() {
        zimi.parttimeclub2024.ui.mine.signOut()
        // each 401 of a list request would sign out again
        var changes = 0
        val counter = androidx.lifecycle.Observer<zimi.parttimeclub2024.model.User?> { changes++ }
        // Counts every session change while the tab is open; more than one means its requests
        // signed the user out again.
        UserSession.userLiveData().observeForever(counter)
        try {
            val (main, _) = openMessages()
            assertTrue("登录/注册" in TestServer.texts(main.window.decorView))
            // The condition never holds, so this idles a full second, long enough for any list
            // request to come back.
            TestServer.idleUntil(1_000) { false }
            assertTrue("the session changed $changes times", changes <= 1)

            // the one-click stand-in confirms at once
            main.findViewById<View>(R.id.btError).parent.let { it as View }.performClick()
            // The sign-in must land and the login fragment must be gone.
            assertTrue(TestServer.idleUntil { UserSession.isLoggedIn() && main.supportFragmentManager.findFragmentByTag("Login") == null })
            TestServer.idleUntil(1_000) { false }
            assertTrue(UserSession.isLoggedIn())
            val tab = main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
            assertEquals(0, tab.vb.stateLayout.state)
        } finally {
            // The forever observer is removed so that it doesn't outlive this test.
            UserSession.userLiveData().removeObserver(counter)
        }
    }
}

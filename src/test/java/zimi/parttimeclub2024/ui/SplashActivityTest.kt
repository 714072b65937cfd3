/*
 * Runs SplashActivity down its two start paths against the shared stub server. Without stored
 * consent it shows a dialog whose btConfirm survives the back key; confirming stores "information"
 * = "1" and opens CodeLoginActivity. With consent stored and a user signed in, no dialog appears,
 * MainActivity opens and an "app_device" value is stored. Screens started through Launched are
 * destroyed after each test.
 */
package zimi.parttimeclub2024.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.KvStore
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.Launched
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.ui.mine.signIn
import zimi.parttimeclub2024.ui.mine.signOut
import zimi.parttimeclub2024.ui.account.CodeLoginActivity
import zimi.parttimeclub2024.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    init {
        // Reading the lazy server starts it and sets zimi.api.url before any activity builds its
        // network client.
        TestServer.server
    }

    @Test
    fun firstLaunchAsksConsentThenGoesToSignIn() {
        signOut()
        val splash = Launched.start(SplashActivity::class.java)
        val confirm = splash.window.decorView.findViewById<android.view.View>(R.id.btConfirm)
        assertNotNull("the information-protection dialog shows", confirm)

        // Back is pressed while the dialog shows; the button must still be in the window
        // afterwards.
        splash.onBackPressed()
        assertNotNull("back does not dismiss it", splash.window.decorView.findViewById(R.id.btConfirm))

        confirm.performClick()
        // Confirming is what records consent; the stored value is the string "1".
        assertEquals("1", KvStore.of(splash).get("information"))
        assertEquals(CodeLoginActivity::class.java, TestServer.nextStarted(splash))
    }

    @Test
    fun laterLaunchWithAUserSkipsTheDialogAndGoesHome() {
        // Consent is stored before the launch, so the splash skips the dialog.
        KvStore.of(null).put("information", "1")
        signIn()
        val splash = Launched.start(SplashActivity::class.java)
        assertNull(splash.window.decorView.findViewById(R.id.btConfirm))
        assertEquals(MainActivity::class.java, TestServer.nextStarted(splash))
        assertFalse(KvStore.of(null).get("app_device").isNullOrEmpty())
    }

    @After
    fun tearDown() = Launched.destroyAll()
}

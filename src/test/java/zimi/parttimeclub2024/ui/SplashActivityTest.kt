package zimi.parttimeclub2024.ui

import android.content.Context
import app.user.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.KvStore
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.model.User
import zimi.parttimeclub2024.ui.account.CodeLoginActivity
import zimi.parttimeclub2024.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    init {
        TestServer.server
    }

    @Test
    fun firstLaunchAsksConsentThenGoesToSignIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val confirm = splash.window.decorView.findViewById<android.view.View>(R.id.btConfirm)
        assertNotNull("the information-protection dialog shows", confirm)

        splash.onBackPressed()
        assertNotNull("back does not dismiss it", splash.window.decorView.findViewById(R.id.btConfirm))

        confirm.performClick()
        assertEquals("1", KvStore.of(splash).get("information"))
        assertEquals(CodeLoginActivity::class.java, TestServer.nextStarted(splash))
    }

    @Test
    fun laterLaunchWithAUserSkipsTheDialogAndGoesHome() {
        KvStore.of(null).put("information", "1")
        UserSession.userLiveData().value = User("t", null, "Bearer", "1", "u", mobile = "13800000000")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(splash.window.decorView.findViewById(R.id.btConfirm))
        assertEquals(MainActivity::class.java, TestServer.nextStarted(splash))
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("JZS", Context.MODE_PRIVATE).getString("app_ua", null) == null)
    }
}

package zimi.parttimeclub2024

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import apiserver.ApiServer
import apiserver.Demo
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The host's part of a start (not a test): launches the manifest's launcher activity against the
 * stub server (-Dzimi.api.url, else one started here with demo data), prints the texts the window
 * shows and writes target/start-1.png. -Dclick=<view id name> taps that view and does the same for
 * the screen it opens (target/start-2.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        // With no server given, a stub server starts on a free port (0) with demo data. Its URL is
        // set before the app reads it.
        if (System.getProperty("zimi.api.url") == null) {
            val server = ApiServer().start(0)
            Demo.seed(server.data)
            System.setProperty("zimi.api.url", server.baseUrl())
        }
        val app = RuntimeEnvironment.getApplication()
        // This is the manifest's launcher activity; without one, the call returns null and the run
        // stops here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className) as Class<Activity>, launch
        ).setup().get()
        // The condition never holds, so startup calls get the full 1.5 s to answer before the
        // first capture.
        TestServer.idleUntil(1500) { false }
        show(activity, 1)
        // Without -Dclick, only the first screen is shown.
        val click = System.getProperty("click") ?: return
        val id = app.resources.getIdentifier(click, "id", app.packageName)
        activity.window.decorView.findViewById<android.view.View>(id)!!.performClick()
        var next: android.content.Intent? = null
        // Waits up to the default 10 s for the tap to start another activity.
        TestServer.idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        next ?: return println("[start] no new screen")
        activity = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
        TestServer.idleUntil(3000) { false }
        show(activity, 2)
    }

    private fun show(activity: Activity, n: Int) {
        val root = activity.window.decorView
        println("[start] screen $n: ${activity.javaClass.name}")
        TestServer.texts(root).forEach { println("[start]   $it") }
        // A window not yet laid out has zero size, which createBitmap rejects, so each side is at
        // least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory.
        val file = File("target/start-$n.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] window image: ${file.absolutePath}")
    }
}

package zimi.parttimeclub2024

import android.app.Activity
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * One stub API server for the test JVM; the app reaches it through the zimi.api.url setting.
 */
object TestServer {
    /**
     * Started on first access, on a free port. Its URL is published at once, so tests touch this
     * before launching a screen.
     */
    val server: ApiServer by lazy {
        ApiServer().start(0).also { System.setProperty("zimi.api.url", it.baseUrl()) }
    }

    /** Runs the main looper until [done] holds (network calls answer on other threads). */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            // The 20 ms pause lets replies on network threads arrive between looper passes.
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition met during the final pause still
        // counts.
        return done()
    }

    /** The activity that [activity] started next, waiting for it. */
    fun nextStarted(activity: Activity): Class<*>? {
        var next: android.content.Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next?.component?.className?.let { Class.forName(it) }
    }

    /** The texts shown in [root], in order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A hidden or gone view is skipped with all its children, so only texts on screen are
            // collected.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}

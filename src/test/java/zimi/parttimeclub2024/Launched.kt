package zimi.parttimeclub2024

import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * Screens a test starts, destroyed again after it, so that their observers of the session's
 * LiveData (which outlive a test) don't act in the next test.
 */
object Launched {
    private val controllers = ArrayList<ActivityController<out Activity>>()

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    fun destroyAll() {
        // Newest first. If the pause, stop, destroy chain throws, destroy alone is tried, and a
        // second failure is ignored.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() }.onFailure { _ -> runCatching { it.destroy() } } }
        controllers.clear()
    }
}

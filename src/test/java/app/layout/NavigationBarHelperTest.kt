/*
 * Adds a decor child with a generated id and checks that getKeyboardHeight still returns 0 while
 * no keyboard is shown.
 */
package app.layout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationBarHelperTest {

    @Test
    fun aDecorChildWithAGeneratedIdStillGivesTheKeyboardHeight() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        (activity.window.decorView as ViewGroup).addView(View(activity).apply { id = View.generateViewId() })
        assertEquals(0, NavigationBarHelper.getKeyboardHeight(activity.window))
    }
}

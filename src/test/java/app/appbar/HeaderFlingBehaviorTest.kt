/*
 * Checks that a HeaderFlingBehavior, with its offsets stubbed to 0, leaves a tiny drag to the
 * child views.
 */
package app.appbar

import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HeaderFlingBehaviorTest {

    @Test
    fun aMoveWithinTheTouchSlopStaysWithTheChildren() {
        val parent = CoordinatorLayout(RuntimeEnvironment.getApplication())
        val header = View(parent.context)
        parent.addView(header)
        header.layout(0, 0, 100, 100)
        // The overrides fix the offset, clamp and drag limit at 0, so only the slop check in
        // onInterceptTouchEvent decides.
        val behavior = object : HeaderFlingBehavior() {
            override fun getCurrentOffset() = 0
            override fun scrollAndClamp(parent: CoordinatorLayout, child: View, newOffset: Int, minOffset: Int, maxOffset: Int) = 0
            override fun canDragView(child: View) = true
            override fun getMaxDragOffset(child: View) = 0
            override fun onFlingFinished(parent: CoordinatorLayout, child: View) {}
        }
        // The down event records the start point that later moves are measured from.
        behavior.onInterceptTouchEvent(parent, header, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        // A 1-pixel move is below the platform touch slop, so no intercept is expected.
        assertFalse(behavior.onInterceptTouchEvent(parent, header, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50f, 51f, 0)))
    }
}

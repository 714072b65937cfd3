/*
 * SwipeRefreshLayout that stops intercepting a gesture once it has moved more than 10 pixels
 * sideways from where it started, and otherwise defers to the standard pull-to-refresh
 * interception.
 */
package com.mivotec.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class RefreshLayout : SwipeRefreshLayout {

    var downX = 0f
    var downY = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Only the horizontal distance decides below: a move of 12 sideways and 80 down
                // still returns false.
                val diffX = ev.x - downX
                val diffY = ev.y - downY

                // Horizontal drags are left to the children
                if (abs(diffX) > 10) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}

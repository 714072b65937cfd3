/*
 * Wraps any view in a new match-parent FrameLayout so it can serve as a RecyclerView holder, and
 * FullSpanAdapterType tells the adapter library to span it across the full width.
 */
package frame

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.fullspan.FullSpanAdapterType

class FrameViewHolder private constructor(val frame: FrameLayout) : RecyclerView.ViewHolder(frame),
    FullSpanAdapterType {
    /**
     * Public entry point, which adds the given view as the frame's only child.
     */
    constructor(parent: ViewGroup, view: View) : this(
            FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                addView(view)
            }
        )
    companion object {
        const val viewType = 0
    }
}

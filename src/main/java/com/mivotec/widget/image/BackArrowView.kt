/*
 * Image view that closes its hosting Activity when clicked.
 */
package com.mivotec.widget.image

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class BackArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // A context that only wraps an Activity fails this check, and the view is then left
        // without a click listener.
        if (context is Activity) {
            setOnClickListener {
                context.finish()
            }
        }
    }
}

/*
 * Shows either this FrameLayout's first child, the content, or one of two placeholder views (empty
 * and error) centred over it. Assigning state removes any attached placeholder and hides the
 * content. It then either appends the requested placeholder or shows the content again. setEmpty
 * and setError only fill a placeholder's text and image, so they work before or after a switch.
 */
package com.mivotec.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mivotec.widget.databinding.ViewEmptyBinding
import com.mivotec.widget.databinding.ViewErrorBinding

class StateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated once, on first use, without a parent and then reused, so text set through setEmpty
     * survives repeated switches.
     */
    private val defaultEmpty by lazy { ViewEmptyBinding.inflate(LayoutInflater.from(context)) }
    private val defaultError by lazy { ViewErrorBinding.inflate(LayoutInflater.from(context)) }

    var onRetry: (() -> Unit)? = null
    var state = STATE_CONTENT
        set(value) {
            // Assigning the current value again does nothing, so a placeholder is never added
            // twice.
            if (value == field) return

            if (indexOfChild(defaultEmpty.root) != -1) removeView(defaultEmpty.root)
            if (indexOfChild(defaultError.root) != -1) removeView(defaultError.root)

            // Expects the content at index 0; placeholders are inserted at childCount, after it.
            getChildAt(0).visibility = GONE

            when (value) {
                STATE_EMPTY -> {
                    addView(defaultEmpty.root,
                        childCount,
                        LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT
                        ).apply { gravity = Gravity.CENTER })
                }
                STATE_ERROR -> {
                    addView(defaultError.root,
                        childCount,
                        LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT
                        ).apply { gravity = Gravity.CENTER })
                    // onRetry is read at click time, so a callback assigned later is still used.
                    defaultError.root.setOnClickListener { onRetry?.invoke() }
                }
                else -> {
                    getChildAt(0).visibility = VISIBLE
                }
            }
            field = value
        }

    fun setEmpty(text: String, resId: Int) {
        defaultEmpty.tvEmpty.text = text
        defaultEmpty.ivEmpty.setImageResource(resId)
    }

    fun setError(text: String, button: String, resId: Int) {
        defaultError.tvError.text = text
        defaultError.ivError.setImageResource(resId)
        defaultError.btError.text = button
    }

    companion object {
        const val STATE_CONTENT = 0
        const val STATE_EMPTY = 1
        const val STATE_ERROR = 2
    }
}

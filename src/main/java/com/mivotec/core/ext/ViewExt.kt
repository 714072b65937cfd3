/*
 * Extension helpers for views: they resolve colors and drawables from the view's context, attach
 * compound drawables to a TextView, and set text with a placeholder when the value is null or
 * empty. Helpers given only a resource id keep the drawable's intrinsic size. The width/height
 * forms and drawableWithBounds set explicit pixel bounds first.
 */
package com.mivotec.core.ext

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

fun View.setDuplicateClick(l: View.OnClickListener) {
    this.setOnClickListener(l)
}

fun View.drawable(res: Int): Drawable? {
    return ContextCompat.getDrawable(context, res)
}

fun TextView.drawableLeft(res: Int) {
    val drawable: Drawable? = this.drawable(res)
    // This replaces all four compound drawables, so a top, right or bottom drawable set earlier is
    // cleared. The same holds for every single-side helper.
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

fun TextView.drawableLeft(res: Int, width: Int, height: Int) {
    val drawable: Drawable? = context.drawable(res)
    // setCompoundDrawables draws with the bounds already on the drawable, so they must be set
    // first. A resource that resolves to null leaves the left side empty.
    drawable?.setBounds(0, 0, width, height)
    setCompoundDrawables(drawable, null, null, null)
}

fun TextView.drawableWithBounds(
    left: ImageWithBounds? = null,
    top: ImageWithBounds? = null,
    right: ImageWithBounds? = null,
    bottom: ImageWithBounds? = null,
) {
    // A null side, or a resource that resolves to null, leaves that side without a drawable.
    val lDrawable: Drawable? = left?.let {
        context.drawable(it.res)?.apply {
            setBounds(0, 0, it.width, it.height)
        }
    }
    val rDrawable: Drawable? = right?.let {
        context.drawable(it.res)?.apply {
            setBounds(0, 0, it.width, it.height)
        }
    }
    val tDrawable: Drawable? = top?.let {
        context.drawable(it.res)?.apply {
            setBounds(0, 0, it.width, it.height)
        }
    }
    val bDrawable: Drawable? = bottom?.let {
        context.drawable(it.res)?.apply {
            setBounds(0, 0, it.width, it.height)
        }
    }
    setCompoundDrawables(lDrawable, tDrawable, rDrawable, bDrawable)
}

fun TextView.drawableTop(res: Int) {
    val drawable: Drawable? = this.drawable(res)
    setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
}

fun TextView.drawableTop(res: Int, width: Int, height: Int) {
    val drawable: Drawable? = context.drawable(res)
    drawable?.setBounds(0, 0, width, height)
    setCompoundDrawables(null, drawable, null, null)
}

fun TextView.drawableRight(res: Int) {
    val drawable: Drawable? = this.drawable(res)
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

fun TextView.drawableBottom(res: Int) {
    val drawable: Drawable? = this.drawable(res)
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
}

fun TextView.clearDrawable() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

fun View.color(res: Int): Int {
    return ContextCompat.getColor(context, res)
}

fun TextView.setTextWithDefault(text: CharSequence?, default: String = "--") {
    // Only null and "" fall back to the default; a blank string such as " " is shown as is.
    if (text.isNullOrEmpty()) setText(default) else setText(text)
}

/**
 * 在文本右侧拼接suffix后设置，如果文本为空则只设置default：--
 */
@SuppressLint("SetTextI18n")
fun TextView.suffixTextWithDefault(text: CharSequence?, suffix: String, default: String = "--") {
    // Example: text "12" with suffix "kg" gives "12kg", while null text gives "--" with no suffix.
    if (text.isNullOrEmpty()) setText(default) else setText("${text}${suffix}")
}

/**
 * 在prefix右侧拼接文本后设置，如果文本为空则在prefix右侧拼接default：--
 */
@SuppressLint("SetTextI18n")
fun TextView.prefixTextWithDefault(prefix: String, text: CharSequence?, default: String = "--") {
    // Unlike the suffix form, the prefix stays on the fallback: prefix "Age: " with null text
    // gives "Age: --".
    if (text.isNullOrEmpty()) setText("${prefix}${default}") else setText("$prefix$text")
}

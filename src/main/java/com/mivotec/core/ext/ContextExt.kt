/*
 * Toast, resource and size helpers. A null message, or a fragment without a context, shows
 * nothing, and toasts use the application context.
 */
package com.mivotec.core.ext

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import toast.CustomToast

/**
 * 打印提示消息
 */
fun Fragment.toast(resp: String?) {
    resp?.let { str ->
        context?.let { CustomToast(it.applicationContext, str).show() }
    }
}

fun Context.toast(resp: String?) {
    resp?.let { str ->
        CustomToast(applicationContext, str).show()
    }
}

fun Context.color(res: Int): Int {
    return ContextCompat.getColor(this, res)
}

fun Context.drawable(res: Int): Drawable? {
    return ContextCompat.getDrawable(this, res)
}

fun Any.dp2px(dpValue: Float): Int {
    val scale = Resources.getSystem().displayMetrics.density
    // Uses the system display density, not the receiver's. Adding 0.5 before truncating rounds the
    // result: 10dp at density 2.75 is 27.5 + 0.5 = 28px.
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * 打印提示消息 (the call form `toast(context, msg)` used by the base classes)
 */
@JvmName("toastIn")
fun toast(context: Context, resp: String?) {
    context.toast(resp)
}

/**
 * Both top-level forms are named toastIn for Java callers, and their parameter types keep the two
 * JVM signatures distinct.
 */
@JvmName("toastIn")
fun toast(fragment: Fragment, resp: String?) {
    fragment.toast(resp)
}

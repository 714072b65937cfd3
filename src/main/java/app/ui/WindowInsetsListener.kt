/*
 * Serves as an XPopup cancel listener, a window-insets listener and a corner-size operator, with
 * the constructor's mode choosing how insets are applied. Modes 10 to 12 hand off to BaseActivity
 * or BaseFragment helpers, 13 to 15, 18 and 19 set the view's padding from the system-bar insets
 * or zero it, and any other mode sets a FrameLayout top margin instead. The handler is set only by
 * the secondary constructor and is run when the popup is cancelled.
 */
package app.ui

import app.factory.AppSupplier
import com.lxj.xpopup.interfaces.OnCancelListener
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.mivotec.core.BaseActivity
import com.mivotec.core.BaseFragment
import zimi.parttimeclub2024.ui.SplashActivity
import zimi.parttimeclub2024.ui.chat.ChatActivity
import zimi.parttimeclub2024.ui.helper.HelperActivity
import zimi.parttimeclub2024.ui.position.plaza.PlazaListActivity

class WindowInsetsListener(val mode: Int) : OnCancelListener, OnApplyWindowInsetsListener, ShapeAppearanceModel.CornerSizeUnaryOperator {

    // mode 4: the action run on cancel
    private var handler: AppSupplier<*>? = null

    /**
     * AppSupplier callers always get mode 4, which reaches the default branch of
     * onApplyWindowInsets; onCancel runs the handler.
     */
    constructor(handler: AppSupplier<*>) : this(4) {
        this.handler = handler
    }

    override fun apply(cornerSize: CornerSize): CornerSize {
        // Only AbsoluteCornerSize inputs are rewrapped into a ClampedCornerSize of the same size;
        // other corner sizes pass through unchanged.
        return if (cornerSize is AbsoluteCornerSize) {
            ClampedCornerSize(cornerSize.cornerSize)
        } else cornerSize
    }

    // mode picks the screen whose insets handling applies; any other mode falls through to the plaza list
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Modes 10 to 12 return whatever the helper returns; every other branch returns the insets
        // unchanged, so child views still receive them.
        if (mode == 10) {
            return BaseActivity.applyViewInsets(view, insets)
        } else if (mode == 11) {
            return BaseActivity.applyRootInsets(view, insets)
        } else if (mode == 12) {
            return BaseFragment.applyInsetPadding(view, insets)
        } else if (mode == 13) {
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Keeps bottom padding only: bars of 24 top and 48 bottom give padding (0, 0, 0, 48),
            // discarding any left, right or top padding set before.
            view.setPadding(0, 0, 0, systemBars.bottom)
            return insets
        } else if (mode == 14) {
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Replaces only the top padding and keeps the other three sides.
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            return insets
        } else if (mode == 15) {
            view.setPadding(0, 0, 0, 0)
            return insets
        } else if (mode == 18) {
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            return insets
        } else if (mode == 19) {
            view.setPadding(0, 0, 0, 0)
            return insets
        }
        val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val layoutParams = view.layoutParams
        // Only FrameLayout params get the top margin; other params are reassigned unchanged, which
        // still requests a layout.
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.topMargin = systemBars.top
        }
        view.layoutParams = layoutParams
        return insets
    }

    override fun onCancel() {
        // A listener built from a mode alone has no handler, so cancelling does nothing.
        handler?.invoke()
    }
}

package app.ui

import app.permission.PermissionHandler
import K.e_2
import S.E0_2
import S.w_2
import M1.c_2
import M1.d_2
import M1.o_2
import Z1.a_2
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.textfield.u_2
import com.mivotec.core.BaseActivity
import com.mivotec.core.BaseFragment
import zimi.parttimeclub2024.ui.SplashActivity
import zimi.parttimeclub2024.ui.chat.ChatActivity
import zimi.parttimeclub2024.ui.helper.HelperActivity
import zimi.parttimeclub2024.ui.position.plaza.PlazaListActivity

/**
 * One class serves several listener roles; mode selects which behaviour the insets callback
 * applies.
 */
class WindowInsetsListener(val mode: Int) : a_2, u_2, w_2, o_2 {

    /**
     * Permission-handler callers always get mode 4, which reaches the default branch of g.
     */
    constructor(handler: PermissionHandler) : this(4)

    override fun a(context: d_2): d_2 {
        // Only M1.a_2 inputs are rewrapped into c_2 built from their a field; other contexts pass
        // through unchanged.
        return if (context is M1.a_2) {
            c_2(context.a)
        } else context
    }

    // mode picks the screen whose insets handling applies; any other mode falls through to the plaza list
    override fun g(view: View, insets: E0_2): E0_2 {
        if (mode == 10) {
            return BaseActivity.applyViewInsets(view, insets)
        } else if (mode == 11) {
            return BaseActivity.applyRootInsets(view, insets)
        } else if (mode == 12) {
            return BaseFragment.applyInsetPadding(view, insets)
        } else if (mode == 13) {
            // Mode 13 keeps only the bottom inset as bottom padding and zeroes the other sides.
            val systemBars: e_2 = insets.a.f(7)
            view.setPadding(0, 0, 0, systemBars.d)
            return insets
        } else if (mode == 14) {
            val systemBars: e_2 = insets.a.f(7)
            // Modes 14 and 18 add the top inset as top padding and keep the other padding as it
            // was.
            view.setPadding(view.paddingLeft, systemBars.b, view.paddingRight, view.paddingBottom)
            return insets
        } else if (mode == 15) {
            // Modes 15 and 19 clear all padding while still passing insets on unchanged.
            view.setPadding(0, 0, 0, 0)
            return insets
        } else if (mode == 18) {
            val systemBars: e_2 = insets.a.f(7)
            view.setPadding(view.paddingLeft, systemBars.b, view.paddingRight, view.paddingBottom)
            return insets
        } else if (mode == 19) {
            view.setPadding(0, 0, 0, 0)
            return insets
        }
        val systemBars: e_2 = insets.a.f(7)
        val layoutParams = view.layoutParams
        // The top inset becomes a top margin only for FrameLayout params; other params are
        // reassigned untouched.
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.topMargin = systemBars.b
        }
        view.layoutParams = layoutParams
        return insets
    }

    override fun onCancel() = Unit
}

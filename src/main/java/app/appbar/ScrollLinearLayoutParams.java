/*
 * LinearLayout layout params that carry a collapse mode, an AppBarLayout.ChildScrollEffect and a
 * scroll Interpolator per child. Every constructor only passes through to the
 * LinearLayout.LayoutParams constructor with the same arguments, so collapseMode starts at 0 and
 * the two object fields start as null until code sets them.
 */
package app.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ScrollLinearLayoutParams extends LinearLayout.LayoutParams {
    public int collapseMode;
    public AppBarLayout.ChildScrollEffect offsetBehavior;
    public Interpolator scrollInterpolator;

    public ScrollLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public ScrollLinearLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ScrollLinearLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ScrollLinearLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public ScrollLinearLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}

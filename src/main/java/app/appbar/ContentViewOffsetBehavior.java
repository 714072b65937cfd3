package app.appbar;

import S.E0_2;
import S.a0_2;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.WeakHashMap;

/**
 * Places a scrolling child directly below an AppBarLayout and shifts it by a share of offsetRange.
 */
public abstract class ContentViewOffsetBehavior extends ViewOffsetBehavior {
    public int offsetRange;
    public final Rect tempRect = new Rect();
    public final Rect outRect = new Rect();
    public int overlapTop = 0;

    public ContentViewOffsetBehavior() {
    }

    public ContentViewOffsetBehavior(int i) {
        super(0);
    }

    /**
     * Example: total 300, downNestedPreScrollRange 100, offset -50 give range 200 and fraction
     * 0.75; with offsetRange 40 that yields 30. A non-AppBarLayout view keeps fraction 0.
     */
    public final int getAppBarOffset(View view) {
        if (this.offsetRange == 0) {
            return 0;
        }
        float fraction = 0.0f;
        if (view instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) view;
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int downNestedPreScrollRange = appBarLayout.getDownNestedPreScrollRange();
            E.c_2 behavior = ((E.f_2) appBarLayout.getLayoutParams()).a;
            int offset = 0;
            if (behavior instanceof AppBarLayout.BaseBehavior) {
                offset = ((AppBarLayout.BaseBehavior) behavior).getCurrentOffset();
            }
            if (downNestedPreScrollRange == 0 || totalScrollRange + offset > downNestedPreScrollRange) {
                int range = totalScrollRange - downNestedPreScrollRange;
                if (range != 0) {
                    fraction = (float) offset / range + 1.0f;
                }
            }
        }
        int offsetRange = this.offsetRange;
        // The result goes through a.a_2.e with bounds 0 and offsetRange.
        return a.a_2.e((int) (fraction * offsetRange), 0, offsetRange);
    }

    @Override
    public final boolean m(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        AppBarLayout appBarLayout;
        int measureMode;
        int childHeight = child.getLayoutParams().height;
        // Only MATCH_PARENT (-1) or WRAP_CONTENT (-2) heights with an AppBarLayout found are
        // measured here.
        if ((childHeight != -1 && childHeight != -2) || (appBarLayout = AppBarLayout.ScrollingViewBehavior.z(parent.o(child))) == null) {
            return false;
        }
        int size = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        // A zero spec size falls back to the parent's current height; insets are added only when
        // the spec gave a size.
        if (size <= 0) {
            size = parent.getHeight();
        } else {
            WeakHashMap weakHashMap = a0_2.a;
            if (appBarLayout.getFitsSystemWindows()) {
                E0_2 lastWindowInsets = parent.getLastWindowInsets();
                if (lastWindowInsets != null) {
                    size += lastWindowInsets.a() + lastWindowInsets.d();
                }
            }
        }
        // Example: scroll range 300 plus size 800 gives 1100, and subtracting a 400 app bar leaves
        // 700.
        int availableHeight = appBarLayout.getTotalScrollRange() + size;
        int measuredHeight = appBarLayout.getMeasuredHeight();
        // SearchBar.ScrollingViewBehavior keeps the full height and moves the child up by the
        // bar's height instead.
        if (this instanceof SearchBar.ScrollingViewBehavior) {
            child.setTranslationY(-measuredHeight);
        } else {
            child.setTranslationY(0.0f);
            availableHeight -= measuredHeight;
        }
        // MATCH_PARENT measures exactly, WRAP_CONTENT at most
        if (childHeight == -1) {
            measureMode = 1073741824;
        } else {
            measureMode = Integer.MIN_VALUE;
        }
        parent.v(parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(availableHeight, measureMode), child);
        return true;
    }

    @Override
    public final void layoutChildAt(CoordinatorLayout parent, View child, int layoutDirection) {
        Rect rect = this.tempRect;
        AppBarLayout appBarLayout = AppBarLayout.ScrollingViewBehavior.z(parent.o(child));
        if (appBarLayout == null) {
            // Without an app bar the child gets plain layout and no overlap.
            parent.u(layoutDirection, child);
            this.overlapTop = 0;
        } else {
            E.f_2 layoutParams = (E.f_2) child.getLayoutParams();
            int left = parent.getPaddingLeft() + layoutParams.leftMargin;
            int top = appBarLayout.getBottom() + layoutParams.topMargin;
            int right = (parent.getWidth() - parent.getPaddingRight()) - layoutParams.rightMargin;
            int height = parent.getHeight();
            int paddingBottom = parent.getPaddingBottom();
            rect.set(left, top, right, ((appBarLayout.getBottom() + height) - paddingBottom) - layoutParams.bottomMargin);
            E0_2 lastWindowInsets = parent.getLastWindowInsets();
            if (lastWindowInsets != null) {
                WeakHashMap weakHashMap = a0_2.a;
                // Horizontal insets shrink the area only when the parent handles them and the
                // child does not.
                if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                    rect.left = lastWindowInsets.b() + rect.left;
                    rect.right -= lastWindowInsets.c();
                }
            }
            Rect out = this.outRect;
            int gravity = layoutParams.c;
            // A zero gravity is replaced with a fixed default before Gravity.apply.
            if (gravity == 0) {
                gravity = 8388659;
            }
            Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), rect, out, layoutDirection);
            int appBarOffset = getAppBarOffset(appBarLayout);
            // The shift applies to both edges, so the measured height is kept.
            child.layout(out.left, out.top - appBarOffset, out.right, out.bottom - appBarOffset);
            // Taken from the top before the shift, so overlapTop ignores the app bar offset.
            this.overlapTop = out.top - appBarLayout.getBottom();
        }
    }
}

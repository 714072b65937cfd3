/*
 * Base CoordinatorLayout behavior for a content view laid out below an AppBarLayout it depends on.
 * onMeasureChild gives the view the parent height plus the bar's scroll range. layoutChildAt
 * places it under the bar's bottom edge, lifts it by getAppBarOffset and stores the gap in
 * overlapTop. getAppBarOffset maps the bar's current offset onto 0..offsetRange, using the
 * quick-return height from getDownNestedPreScrollRange.
 */
package app.appbar;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.List;

import static com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS;
import static com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED;
import static com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL;

public abstract class ContentViewOffsetBehavior extends ViewOffsetBehavior {
    /**
     * Largest lift in pixels that layoutChildAt applies; 0 turns the lift off, because
     * getAppBarOffset then returns 0 straight away.
     */
    public int offsetRange;
    /**
     * Scratch rectangles refilled by every layoutChildAt call: tempRect holds the space below the
     * bar and outRect the gravity-placed result, so their contents matter only during that call.
     */
    public final Rect tempRect = new Rect();
    public final Rect outRect = new Rect();
    /**
     * Distance from the bar's bottom to the child's top in the last layout, measured before the
     * lift; set to 0 when no AppBarLayout dependency is found.
     */
    public int overlapTop = 0;

    public ContentViewOffsetBehavior() {
    }

    /**
     * The int argument is not stored; the superclass is built with 0 either way.
     */
    public ContentViewOffsetBehavior(int i) {
        super(0);
    }

    /**
     * fraction is offset / range + 1, so it is 1 when the bar is fully shown and 0 at offset
     * -range. Example: scroll range 300, no quick-return children, offset -150 gives fraction 0.5,
     * and with offsetRange 40 the lift is 20. A view that is not an AppBarLayout keeps fraction 0.
     */
    public final int getAppBarOffset(View view) {
        if (this.offsetRange == 0) {
            return 0;
        }
        float fraction = 0.0f;
        if (view instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) view;
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int downNestedPreScrollRange = getDownNestedPreScrollRange(appBarLayout);
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
            int offset = 0;
            if (behavior instanceof AppBarLayout.Behavior) {
                offset = ((AppBarLayout.Behavior) behavior).getTopAndBottomOffset();
            }
            // While the bar sits inside its quick-return height the fraction stays 0. Example:
            // range 300, quick-return 100, offset -250 gives 300 - 250 = 50, not above 100, so the
            // result is 0; at offset -100, 200 > 100 and fraction = -100 / 200 + 1 = 0.5.
            if (downNestedPreScrollRange == 0 || totalScrollRange + offset > downNestedPreScrollRange) {
                int range = totalScrollRange - downNestedPreScrollRange;
                if (range != 0) {
                    fraction = (float) offset / range + 1.0f;
                }
            }
        }
        int offsetRange = this.offsetRange;
        // The result is clamped to 0..offsetRange.
        return MathUtils.clamp((int) (fraction * offsetRange), 0, offsetRange);
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        AppBarLayout appBarLayout;
        int measureMode;
        int childHeight = child.getLayoutParams().height;
        // Only MATCH_PARENT or WRAP_CONTENT heights with an AppBarLayout found are measured here.
        if ((childHeight != ViewGroup.LayoutParams.MATCH_PARENT && childHeight != ViewGroup.LayoutParams.WRAP_CONTENT) || (appBarLayout = findFirstDependency(parent.getDependencies(child))) == null) {
            // Returning false lets CoordinatorLayout measure fixed-height children, and children
            // with no bar dependency, itself.
            return false;
        }
        int size = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        // A size of 0, as an UNSPECIFIED spec gives, falls back to the parent's current height;
        // otherwise the top and bottom system insets are added back when the bar fits system
        // windows.
        if (size <= 0) {
            size = parent.getHeight();
        } else {
            if (appBarLayout.getFitsSystemWindows()) {
                WindowInsetsCompat lastWindowInsets = parent.getLastWindowInsets();
                if (lastWindowInsets != null) {
                    size += lastWindowInsets.getSystemWindowInsetTop() + lastWindowInsets.getSystemWindowInsetBottom();
                }
            }
        }
        // The child gets the parent height plus what the bar can scroll away, less the bar's own
        // height. Example: size 1000, scroll range 200 and bar height 250 give 950. A
        // SearchBar.ScrollingViewBehavior keeps 1200 and is shifted up by 250 instead.
        int availableHeight = appBarLayout.getTotalScrollRange() + size;
        int measuredHeight = appBarLayout.getMeasuredHeight();
        if (((Object) this) instanceof SearchBar.ScrollingViewBehavior) {
            child.setTranslationY(-measuredHeight);
        } else {
            child.setTranslationY(0.0f);
            availableHeight -= measuredHeight;
        }
        // MATCH_PARENT measures exactly, WRAP_CONTENT at most
        if (childHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            measureMode = View.MeasureSpec.EXACTLY;
        } else {
            measureMode = View.MeasureSpec.AT_MOST;
        }
        // heightUsed is 0 because availableHeight already allows for the bar.
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(availableHeight, measureMode), 0);
        return true;
    }

    @Override
    public final void layoutChildAt(CoordinatorLayout parent, View child, int layoutDirection) {
        Rect rect = this.tempRect;
        AppBarLayout appBarLayout = findFirstDependency(parent.getDependencies(child));
        if (appBarLayout == null) {
            parent.onLayoutChild(child, layoutDirection);
            this.overlapTop = 0;
        } else {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int left = parent.getPaddingLeft() + layoutParams.leftMargin;
            int top = appBarLayout.getBottom() + layoutParams.topMargin;
            int right = (parent.getWidth() - parent.getPaddingRight()) - layoutParams.rightMargin;
            int height = parent.getHeight();
            int paddingBottom = parent.getPaddingBottom();
            // The box bottom is a whole parent height below the bar's bottom, so the box can reach
            // past the parent; Gravity.apply then fits the measured child inside it.
            rect.set(left, top, right, ((appBarLayout.getBottom() + height) - paddingBottom) - layoutParams.bottomMargin);
            WindowInsetsCompat lastWindowInsets = parent.getLastWindowInsets();
            if (lastWindowInsets != null) {
                // Side insets are taken off only when the parent applies insets and the child does
                // not apply them itself.
                if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                    rect.left = lastWindowInsets.getSystemWindowInsetLeft() + rect.left;
                    rect.right -= lastWindowInsets.getSystemWindowInsetRight();
                }
            }
            Rect out = this.outRect;
            int gravity = layoutParams.gravity;
            // No gravity is replaced with top and start before Gravity.apply.
            if (gravity == Gravity.NO_GRAVITY) {
                gravity = Gravity.TOP | Gravity.START;
            }
            Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), rect, out, layoutDirection);
            int appBarOffset = getAppBarOffset(appBarLayout);
            // The lift moves only the laid-out position, while overlapTop below uses the top
            // before the lift.
            child.layout(out.left, out.top - appBarOffset, out.right, out.bottom - appBarOffset);
            this.overlapTop = out.top - appBarLayout.getBottom();
        }
    }

    /** The first AppBarLayout among the child's dependencies, or null. */
    private static AppBarLayout findFirstDependency(List<View> views) {
        for (View view : views) {
            if (view instanceof AppBarLayout) {
                return (AppBarLayout) view;
            }
        }
        return null;
    }

    /** Height the bar pulls down before the content scrolls: the quick-return (scroll|enterAlways) children from the bottom up. */
    private static int getDownNestedPreScrollRange(AppBarLayout appBarLayout) {
        int range = 0;
        // Walks from the bottom child upward. Once a counted run has started, the first child
        // without both flags ends the scan, so only the bottom-most run counts. Example: a plain
        // scroll child above a scroll|enterAlways child 56 px tall with no margins gives 56.
        for (int i = appBarLayout.getChildCount() - 1; i >= 0; i--) {
            View child = appBarLayout.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) child.getLayoutParams();
            int flags = lp.getScrollFlags();
            if ((flags & (SCROLL_FLAG_SCROLL | SCROLL_FLAG_ENTER_ALWAYS)) == (SCROLL_FLAG_SCROLL | SCROLL_FLAG_ENTER_ALWAYS)) {
                // Children with enterAlwaysCollapsed count only their minimum height; the others
                // count their measured height plus their margins.
                range += lp.topMargin + lp.bottomMargin + ((flags & SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED) != 0 ? child.getMinimumHeight() : child.getMeasuredHeight());
            } else if (range > 0) {
                break;
            }
        }
        return Math.max(0, range);
    }
}

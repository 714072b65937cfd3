/*
 * Base CoordinatorLayout behavior that keeps a vertical offset on its child across layouts through
 * a ViewOffsetHelper. onLayoutChild lays out the child via layoutChildAt, records where layout put
 * it and applies the stored offset again; pendingOffset is then applied once and cleared.
 */
package app.appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {
    public ViewOffsetHelper offsetHelper;
    /**
     * Offset for the next layout; 0 means none, so an offset of 0 cannot be queued this way.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(int i) {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChildAt(parent, child, layoutDirection);
        // The helper is made on the first layout, so getTopAndBottomOffset returns 0 until then.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        View view = viewOffsetHelper.view;
        // Layout has just moved the view, so its current position becomes the new baseline before
        // the offset is applied again.
        viewOffsetHelper.layoutTop = view.getTop();
        viewOffsetHelper.layoutLeft = view.getLeft();
        this.offsetHelper.applyOffsets();
        int offset = this.pendingOffset;
        if (offset == 0) {
            return true;
        }
        this.offsetHelper.setTopAndBottomOffset(offset);
        this.pendingOffset = 0;
        return true;
    }

    public void layoutChildAt(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public final int getTopAndBottomOffset() {
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        return viewOffsetHelper != null ? viewOffsetHelper.topAndBottomOffset : 0;
    }
}

/*
 * Moves a view by a vertical offset measured from its recorded layout position and holds it at its
 * laid-out left edge.
 */
package app.appbar;

import android.view.View;

public final class ViewOffsetHelper {
    public int topAndBottomOffset;
    public final View view;
    public int layoutTop;
    public int layoutLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int offset = this.topAndBottomOffset;
        View view = this.view;
        // Moves the view only by the gap between the wanted offset and its current shift. Example:
        // layoutTop 100, top 80 and offset -50 give -30, which leaves top at 50.
        int top = offset - (view.getTop() - this.layoutTop);
        view.offsetTopAndBottom(top);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
    }

    public final boolean setTopAndBottomOffset(int offset) {
        // An unchanged offset returns false and leaves the view where it is.
        if (this.topAndBottomOffset == offset) {
            return false;
        }
        this.topAndBottomOffset = offset;
        applyOffsets();
        return true;
    }
}

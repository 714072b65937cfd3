/*
 * Sizes a ViewGroup and its first child, then posts a follow-up task that wraps this runnable.
 * Width and height follow the same rule. With a positive max, the container takes the smaller of
 * its measured size and the max, and a positive fixed size overrides that for both views, still
 * capped by the max. With no max, a positive fixed size is applied as is. Values of zero or below
 * leave the params untouched.
 */
package app.layout;

import tasks.TaskRunnable;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutSizer implements Runnable {
    public final int fixedHeight;
    public final int fixedWidth;
    public final int maxHeight;
    public final int maxWidth;
    public final Runnable callback;
    public final ViewGroup target;

    public LayoutSizer(ViewGroup viewGroup, int maxWidth, int fixedWidth, int maxHeight, int fixedHeight, Runnable runnable) {
        this.target = viewGroup;
        this.maxWidth = maxWidth;
        this.fixedWidth = fixedWidth;
        this.maxHeight = maxHeight;
        this.fixedHeight = fixedHeight;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        ViewGroup viewGroup = this.target;
        ViewGroup.LayoutParams targetParams = viewGroup.getLayoutParams();
        // The container must already hold a child and have been measured, because the child's
        // params and the measured sizes are read directly.
        View child = viewGroup.getChildAt(0);
        ViewGroup.LayoutParams childParams = child.getLayoutParams();
        int measuredWidth = viewGroup.getMeasuredWidth();
        int fixedWidth = this.fixedWidth;
        int maxWidth = this.maxWidth;
        if (maxWidth > 0) {
            targetParams.width = Math.min(measuredWidth, maxWidth);
            if (fixedWidth > 0) {
                // Example: max 300, fixed 400 and measured 500 give 300 to both the container and
                // the child.
                targetParams.width = Math.min(fixedWidth, maxWidth);
                childParams.width = Math.min(fixedWidth, maxWidth);
            }
        } else if (fixedWidth > 0) {
            targetParams.width = fixedWidth;
            childParams.width = fixedWidth;
        }
        int measuredHeight = viewGroup.getMeasuredHeight();
        int fixedHeight = this.fixedHeight;
        int maxHeight = this.maxHeight;
        if (maxHeight > 0) {
            targetParams.height = Math.min(measuredHeight, maxHeight);
            if (fixedHeight > 0) {
                targetParams.height = Math.min(fixedHeight, maxHeight);
                childParams.height = Math.min(fixedHeight, maxHeight);
            }
        } else if (fixedHeight > 0) {
            targetParams.height = fixedHeight;
            childParams.height = fixedHeight;
        }
        // Both params objects are set again so the changed sizes take effect; the child is set
        // first.
        child.setLayoutParams(childParams);
        viewGroup.setLayoutParams(targetParams);
        // Posting defers the follow-up to the view's message queue, so it runs after the new
        // params are applied.
        viewGroup.post(new TaskRunnable(9, this));
    }
}

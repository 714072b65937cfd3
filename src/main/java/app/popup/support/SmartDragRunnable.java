/*
 * Starts an open or close scroll of a SmartDragLayout depending on mode, by posting a
 * SmartDragScrollRunnable and recording the new LayoutStatus in g at once, before the posted
 * scroll runs.
 */
package app.popup.support;

import com.lxj.xpopup.enums.LayoutStatus;
import com.lxj.xpopup.widget.SmartDragLayout;

public final class SmartDragRunnable implements Runnable {
    public final int mode;

    public final SmartDragLayout layout;

    public SmartDragRunnable(SmartDragLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                final SmartDragLayout smartDragLayout = this.layout;
                // The distance from the current scroll to h, e.g. h 600 and scrollY 100 give 500,
                // so the scroll ends at 600.
                int i = smartDragLayout.h - smartDragLayout.getScrollY();
                final SmartDragScrollRunnable smartDragScrollRunnable = new SmartDragScrollRunnable(smartDragLayout, i, true);
                smartDragLayout.post(smartDragScrollRunnable);
                smartDragLayout.g = LayoutStatus.Opening;
                return;
            default:
                final SmartDragLayout smartDragLayout2 = this.layout;
                smartDragLayout2.b.abortAnimation();
                // Closing always scrolls back to 0; any running scroll on b is aborted first so
                // the new one starts from where it stopped.
                int scrollY = 0 - smartDragLayout2.getScrollY();
                final SmartDragScrollRunnable smartDragScrollRunnable2 = new SmartDragScrollRunnable(smartDragLayout2, scrollY, false);
                smartDragLayout2.post(smartDragScrollRunnable2);
                smartDragLayout2.g = LayoutStatus.Closing;
                return;
        }
    }
}

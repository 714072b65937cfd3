/*
 * Starts one vertical OverScroller scroll of dy from the layout's current position and asks for a
 * redraw on the next animation frame.
 */
package app.popup.support;

import com.lxj.xpopup.XPopup;

import android.widget.OverScroller;

import com.lxj.xpopup.widget.SmartDragLayout;

public final class SmartDragScrollRunnable implements Runnable {
    public final SmartDragLayout layout;
    public final int dy;
    public final boolean isOpening;

    public SmartDragScrollRunnable(SmartDragLayout instance, int dy, boolean isOpening) {
        this.layout = instance;
        this.dy = dy;
        this.isOpening = isOpening;
    }

    @Override
    public final void run() {
        final SmartDragLayout smartDragLayout = this.layout;

        OverScroller overScroller = smartDragLayout.b;
        float f;
        if (this.isOpening) {
            f = XPopup.getAnimationDuration();
        } else {
            // Closing uses 80% of the duration, e.g. 300 ms becomes 240 ms; the cast at
            // startScroll drops any fraction.
            f = XPopup.getAnimationDuration() * 0.8f;
        }
        overScroller.startScroll(smartDragLayout.getScrollX(), smartDragLayout.getScrollY(), 0, this.dy, (int) f);

        // 提交界面绘制
        smartDragLayout.postInvalidateOnAnimation();
    }
}

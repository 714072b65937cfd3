/*
 * Starts a ViewDragHelper slide of the layout's view d, with mode 0 moving it to its open position
 * and any other mode to its closed one. Which side it opens from comes from comparing e to
 * PopupPosition.Left.
 */
package app.popup.support;

import androidx.customview.widget.ViewDragHelper;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.widget.PopupDrawerLayout;

public final class PopupDrawerRunnable implements Runnable {
    public final int mode;

    public final PopupDrawerLayout layout;

    public PopupDrawerRunnable(PopupDrawerLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        PopupPosition popupPosition = PopupPosition.Left;

        PopupDrawerLayout popupDrawerLayout = this.layout;
        switch (this.mode) {
            case 0:
                ViewDragHelper viewDragHelper = popupDrawerLayout.b;
                View childAt = popupDrawerLayout.d;
                // Opening: a left drawer slides to x 0; otherwise to its current left minus its
                // width, e.g. from 1080 to 780 for a view 300 wide.
                if (popupDrawerLayout.e == popupPosition) {
                    i = 0;
                } else {
                    i = childAt.getLeft() - popupDrawerLayout.d.getMeasuredWidth();
                }
                viewDragHelper.smoothSlideViewTo(childAt, i, 0);

                // 提交界面绘制
                popupDrawerLayout.postInvalidateOnAnimation();
                return;
            default:
                ViewDragHelper viewDragHelper2 = popupDrawerLayout.b;
                // 先取消未完的动画: a running settle ends at its last position, reported to the
                // callback, and the helper goes idle.
                viewDragHelper2.abort();
                View childAt2 = popupDrawerLayout.d;
                // Closing moves the view fully off screen: to minus its width on the left, e.g.
                // -300, or to the layout's own width on the right.
                int measuredWidth = popupDrawerLayout.e == popupPosition
                        ? -childAt2.getMeasuredWidth()
                        : popupDrawerLayout.getMeasuredWidth();

                viewDragHelper2.smoothSlideViewTo(childAt2, measuredWidth, 0);

                // 提交界面绘制
                popupDrawerLayout.postInvalidateOnAnimation();
                return;
        }
    }
}

package app.popup.support;

import S.a0_2;
import a0.d_2;

import android.view.View;
import android.widget.OverScroller;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.widget.PopupDrawerLayout;

import java.util.WeakHashMap;

/**
 * Posted task that slides the drawer child of a PopupDrawerLayout; mode 0 runs the first branch,
 * any other value runs the second.
 */
public final class PopupDrawerRunnable implements Runnable {
    public final int mode;

    public final PopupDrawerLayout layout;

    public PopupDrawerRunnable(PopupDrawerLayout layout, int i) {
        this.mode = i;
        this.layout = layout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        PopupPosition popupPosition = PopupPosition.Left;

        PopupDrawerLayout popupDrawerLayout = this.layout;
        // Both branches end by requesting an animation frame so the settle started on the drag
        // helper keeps advancing.
        switch (this.mode) {
            case 0:
                d_2 viewDragHelper = popupDrawerLayout.b;
                View childAt = popupDrawerLayout.d;
                // For a Left drawer the child settles at x = 0; otherwise it settles one child
                // width to the left of its current left edge.
                if (popupDrawerLayout.e == popupPosition) {
                    i = 0;
                } else {
                    i = childAt.getLeft() - popupDrawerLayout.d.getMeasuredWidth();
                }
                viewDragHelper.r(childAt, i, 0);

                // 提交界面绘制
                WeakHashMap weakHashMap = a0_2.a;
                popupDrawerLayout.postInvalidateOnAnimation();
                return;
            default:
                d_2 viewDragHelper2 = popupDrawerLayout.b;
                // 先取消未完的动画
                viewDragHelper2.a();
                // In state 2 the scroller is still running, so its last position is taken before
                // and after the abort and the difference is passed on with the final position.
                if (viewDragHelper2.a == 2) {
                    OverScroller overScroller = viewDragHelper2.r;
                    int currX = overScroller.getCurrX();
                    int currY = overScroller.getCurrY();
                    overScroller.abortAnimation();
                    int currX2 = overScroller.getCurrX();
                    int currY2 = overScroller.getCurrY();
                    viewDragHelper2.s.a0(viewDragHelper2.t, currX2, currY2, currX2 - currX, currY2 - currY);
                }
                viewDragHelper2.o(0);
                View childAt2 = popupDrawerLayout.d;
                // Left drawers move fully off the left edge (negative child width); other
                // positions move to the layout's right edge.
                int measuredWidth = popupDrawerLayout.e == popupPosition
                        ? -childAt2.getMeasuredWidth()
                        : popupDrawerLayout.getMeasuredWidth();

                viewDragHelper2.r(childAt2, measuredWidth, 0);

                // 提交界面绘制
                WeakHashMap weakHashMap2 = a0_2.a;
                popupDrawerLayout.postInvalidateOnAnimation();
                return;
        }
    }
}

package app.appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Runnable chosen by kind; kind 3 drives a header fling: (HeaderFlingBehavior, CoordinatorLayout, child).
 */
public final class FlingRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    /**
     * a, b and c mean different things per kind; run() acts only for kind 3, and any other kind
     * does nothing.
     */
    public FlingRunnable(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            HeaderFlingBehavior behavior = (HeaderFlingBehavior) a;
            CoordinatorLayout parent = (CoordinatorLayout) b;
            View child = (View) c;
            // Each frame moves the header to the scroller's position until the fling ends.
            if (behavior.scroller != null && behavior.scroller.computeScrollOffset()) {
                behavior.scrollWithoutLimits(parent, child, behavior.scroller.getCurrY());
                // Posting itself again asks for the next frame, so the loop ends only when the
                // scroller is null or finished, and then onFlingFinished runs once.
                child.postOnAnimation(this);
            } else {
                behavior.onFlingFinished(parent, child);
            }
        }
    }
}

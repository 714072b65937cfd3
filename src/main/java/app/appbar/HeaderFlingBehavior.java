/*
 * Abstract CoordinatorLayout behavior that lets the user drag a header vertically and fling it,
 * moving it through subclass offset and clamping hooks. onInterceptTouchEvent decides on
 * ACTION_DOWN whether a drag starts and takes over moves that pass the touch slop. onTouchEvent
 * then shifts the header by each move's delta and, on ACTION_UP, starts an OverScroller fling,
 * posting a FlingRunnable with postOnAnimation while the scroller still has distance to cover. A
 * VelocityTracker exists from a starting down event until up or cancel.
 */
package app.appbar;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;


/**
 * Drags and flings a header by changing its top offset. activePointerId of INVALID_POINTER_ID
 * means no pointer is tracked.
 */
public abstract class HeaderFlingBehavior extends ViewOffsetBehavior {
    /**
     * Pending fling runnable; it is removed from the child's queue before a new fling is posted,
     * so only one is queued at a time.
     */
    public FlingRunnable snapTask;
    /**
     * Created on the first fling and reused afterward; a new ACTION_DOWN on the header aborts a
     * scroll still running.
     */
    public OverScroller scroller;
    public boolean isDragging;
    public int activePointerId;
    public int lastTouchY;
    /**
     * Stays -1 until the first intercepted event reads the scaled slop from ViewConfiguration.
     */
    public int touchSlop = -1;
    /**
     * Obtained on a starting ACTION_DOWN, then recycled and set to null on ACTION_UP or
     * ACTION_CANCEL.
     */
    public VelocityTracker velocityTracker;

    public abstract int getCurrentOffset();

    /**
     * Called with the drag bounds getMaxDragOffset..0, or by scrollWithoutLimits with the full int
     * range.
     */
    public abstract int scrollAndClamp(CoordinatorLayout parent, View child, int newOffset, int minOffset, int maxOffset);

    /** Whether a touch on the child may start a drag (AppBarLayout.BaseBehavior: not while its last nested-scrolling view can still scroll up). */
    public abstract boolean canDragView(View child);

    /** The lowest offset a drag reaches (AppBarLayout: topInset minus downNestedScrollRange). */
    public abstract int getMaxDragOffset(View child);

    /** Runs when a fling ends (AppBarLayout.BaseBehavior snaps to a child and updates the lifted state). */
    public abstract void onFlingFinished(CoordinatorLayout parent, View child);

    public HeaderFlingBehavior() {
    }

    public HeaderFlingBehavior(int i) {
        super(i);
    }

    /**
     * Passing Integer.MIN_VALUE and Integer.MAX_VALUE means the bounds never limit newOffset.
     */
    public final void scrollWithoutLimits(CoordinatorLayout parent, View child, int newOffset) {
        scrollAndClamp(parent, child, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // A move is taken over only during a drag and once the finger is more than the slop away
        // from lastTouchY; lastTouchY moves to the new y, so onTouchEvent measures its deltas from
        // there.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && isDragging) {
            int pointerId = this.activePointerId;
            if (pointerId == MotionEvent.INVALID_POINTER_ID) {
                return false;
            }
            int pointerIndex = event.findPointerIndex(pointerId);
            if (pointerIndex == MotionEvent.INVALID_POINTER_ID) {
                return false;
            }
            int y = (int) event.getY(pointerIndex);
            if (Math.abs(y - lastTouchY) > touchSlop) {
                lastTouchY = y;
                return true;
            }
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each down clears the tracked pointer first, so a touch that cannot drag leaves no
            // pointer tracked.
            this.activePointerId = MotionEvent.INVALID_POINTER_ID;
            int x = (int) event.getX();
            int y = (int) event.getY();
            // canDragView may keep the drag with a scrollable view; otherwise the touch must be
            // inside the child.
            boolean canDrag = canDragView(child) && parent.isPointInChildBounds(child, x, y);
            isDragging = canDrag;
            if (canDrag) {
                lastTouchY = y;
                this.activePointerId = event.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                // A down during a running fling stops the fling and takes over the event stream at
                // once.
                OverScroller scroller = this.scroller;
                if (scroller != null && !scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Every event that reaches this point goes to the tracker whenever one exists.
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(event);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        boolean flung = false;
        if (actionMasked == MotionEvent.ACTION_MOVE) {
            // Scroll by the distance moved since the last event
            int pointerIndex = event.findPointerIndex(activePointerId);
            if (pointerIndex == MotionEvent.INVALID_POINTER_ID) {
                return false;
            }
            int y = (int) event.getY(pointerIndex);
            // dy is positive when the finger moves up, so the offset falls and the header moves
            // up.
            int dy = lastTouchY - y;
            lastTouchY = y;
            // Bounds run from getMaxDragOffset up to 0; for an app bar with inset 24 and
            // downNestedScrollRange 200, the minimum is -176.
            int minOffset = getMaxDragOffset(child);
            scrollAndClamp(parent, child, getCurrentOffset() - dy, minOffset, 0);
        } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
            // Continue with the other pointer
            int newPointerIndex;
            // Only two pointers are handled: when index 0 lifts, index 1 takes over, and otherwise
            // index 0 does.
            if (event.getActionIndex() == 0) {
                newPointerIndex = 1;
            } else {
                newPointerIndex = 0;
            }
            activePointerId = event.getPointerId(newPointerIndex);
            // Adding 0.5 rounds the float position before the int cast.
            lastTouchY = (int) (event.getY(newPointerIndex) + 0.5F);
        } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            if (actionMasked == MotionEvent.ACTION_UP) {
                // Fling with the current velocity
                VelocityTracker upTracker = this.velocityTracker;
                if (upTracker != null) {
                    upTracker.addMovement(event);
                    // Units of 1000 give the velocity in pixels per second for OverScroller.fling.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(activePointerId);
                    // The child must be an AppBarLayout here; any other view fails this cast.
                    AppBarLayout appBarLayout = (AppBarLayout) child;
                    int minOffset = -appBarLayout.getTotalScrollRange();
                    FlingRunnable task = this.snapTask;
                    if (task != null) {
                        child.removeCallbacks(task);
                        this.snapTask = null;
                    }
                    if (scroller == null) {
                        scroller = new OverScroller(child.getContext());
                    }
                    // Flings from the current offset with x fixed at 0 and y kept between
                    // -totalScrollRange and 0. computeScrollOffset right afterwards shows whether
                    // there is any distance to animate; if not, onFlingFinished runs at once.
                    scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, minOffset, 0);
                    if (scroller.computeScrollOffset()) {
                        FlingRunnable flingTask = this.snapTask = new FlingRunnable(this, parent, child, 3);
                        child.postOnAnimation(flingTask);
                    } else {
                        onFlingFinished(parent, child);
                    }
                    flung = true;
                }
            }
            // Up and cancel both end the drag and release the tracker; only up starts a fling.
            this.isDragging = false;
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            VelocityTracker endTracker = this.velocityTracker;
            if (endTracker != null) {
                endTracker.recycle();
                this.velocityTracker = null;
            }
        }
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(event);
        }
        // Returning true keeps the stream with this behavior during a drag, and also for the up
        // event that started a fling.
        return this.isDragging || flung;
    }
}

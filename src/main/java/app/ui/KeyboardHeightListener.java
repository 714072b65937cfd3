/*
 * Resizes a content view to the visible window area when much of the screen is hidden. On each
 * global layout it compares the visible frame's bottom with the value last stored in the
 * StateHolder and, on a change, sets the layout height and requests layout.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StateHolder helper;

    public KeyboardHeightListener(StateHolder helper) {
        this.helper = helper;
    }

    @Override
    public final void onGlobalLayout() {
        StateHolder helper = this.helper;
        Rect rect = new Rect();
        View content = (View) helper.first;
        content.getWindowVisibleDisplayFrame(rect);

        int visibleBottom = rect.bottom;
        if (visibleBottom != helper.state) {
            int rootHeight = content.getRootView().getHeight();
            // Example: root 2000 and visible bottom 1200 give diff 800, above 500, so height 1200;
            // bottom 1900 gives diff 100 and the full 2000.
            int diff = rootHeight - visibleBottom;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) helper.second;
            // Shrink the content only when the hidden part exceeds a quarter of the screen.
            if (diff > rootHeight / 4) {
                params.height = rootHeight - diff;
            } else {
                params.height = rootHeight;
            }
            content.requestLayout();
            // Storing the bottom makes later layouts with the same frame do nothing, so the
            // requestLayout above does not keep re-triggering resizing.
            helper.state = visibleBottom;
        }
    }
}

/*
 * FrameLayout layout params that carry a collapse mode and a parallax multiplier per child; the
 * constructors only pass through to FrameLayout.LayoutParams, so both fields start at zero.
 */
package app.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ScrollFrameLayoutParams extends FrameLayout.LayoutParams {
    public int collapseMode;
    public float parallaxMultiplier;

    public ScrollFrameLayoutParams(int width, int height) {
        super(width, height);
    }

    public ScrollFrameLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ScrollFrameLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}

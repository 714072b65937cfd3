package app.appbar;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Mode is fixed at construction and picks which property the animated Float drives.
 */
public final class AppBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AppBarLayout appBarLayout;
    public final MaterialShapeDrawable drawable;

    public AppBarAnimatorListener(AppBarLayout appBarLayout, MaterialShapeDrawable drawable, int mode) {
        this.mode = mode;
        this.appBarLayout = appBarLayout;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        MaterialShapeDrawable drawable = this.drawable;
        AppBarLayout layout = this.appBarLayout;
        switch (mode) {
            case 0:
                // The same value goes to this drawable and, when it is a MaterialShapeDrawable, to
                // the layout's status bar foreground.
                float floatValue = (Float) animator.getAnimatedValue();
                drawable.setElevation(floatValue);
                Drawable layoutDrawable = layout.getStatusBarForeground();
                if (layoutDrawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) layoutDrawable).setElevation(floatValue);
                }
                // AppBarLayout's lift-on-scroll listeners are private to it (the app adds none).
                return;
            default:
                // The animated Float is truncated, not rounded: 127.9 becomes alpha 127.
                int alpha = (int) ((Float) animator.getAnimatedValue()).floatValue();
                drawable.setAlpha(alpha);
                // AppBarLayout's lift-on-scroll listeners are private to it (the app adds none).
                return;
        }
    }
}

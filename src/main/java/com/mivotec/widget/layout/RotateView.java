/*
 * Spins a plain view at one full turn each second while it is visible. The animator is built on
 * the first visibility change and kept in a field; later visibility changes start or end it, and
 * detaching from the window ends it.
 */
package com.mivotec.widget.layout;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class RotateView extends View {
    public ObjectAnimator animator;

    public RotateView(Context context) {
        this(context, null);
    }

    public RotateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (this.animator == null) {
            // Going from 0 to 360 degrees over 1000 ms with a linear interpolator and infinite
            // restarts gives a steady 360 degrees per second.
            this.animator = ObjectAnimator.ofFloat(this, "rotation", 0.0f, 360.0f);
            this.animator.setRepeatCount(ValueAnimator.INFINITE);
            this.animator.setInterpolator(new LinearInterpolator());
            this.animator.setRepeatMode(ValueAnimator.RESTART);
            this.animator.setDuration(1000L);
            this.animator.start();
        }
        // Only a visible view animates; any other state ends the animation so it does not run
        // while hidden.
        if (visibility == VISIBLE) {
            this.animator.start();
        } else {
            // end() jumps to the final value, 360 degrees, which looks the same as the starting
            // angle.
            this.animator.end();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Attaching again calls onVisibilityChanged, which starts the animator anew.
        if (this.animator != null) {
            this.animator.end();
        }
    }
}

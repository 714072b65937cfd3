package com.mivotec.widget.layout;

import android.animation.ObjectAnimator;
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

    @Override // android.view.View
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The animator is built lazily on the first visibility change and reused afterwards; a
        // full turn every 1000 ms, repeating without end, at linear speed.
        if (this.animator == null) {
            this.animator = ObjectAnimator.ofFloat(this, "rotation", 0.0f, 360.0f);
            this.animator.setRepeatCount(-1);
            this.animator.setInterpolator(new LinearInterpolator());
            this.animator.setRepeatMode(1);
            this.animator.setDuration(1000L);
            this.animator.start();
        }
        // Visibility 0 is View.VISIBLE; any other state ends the animation so it does not run
        // while hidden.
        if (visibility == 0) {
            this.animator.start();
        } else {
            this.animator.end();
        }
    }

    @Override // android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Attaching again calls onVisibilityChanged, which starts the animator anew.
        if (this.animator != null) {
            this.animator.end();
        }
    }
}

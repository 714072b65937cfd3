package app.appbar;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

/**
 * Mode is fixed at construction and picks which property the animated Float drives.
 */
public final class AppBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AppBarLayout appBarLayout;
    public final M1.j_2 drawable;

    public AppBarAnimatorListener(AppBarLayout appBarLayout, M1.j_2 drawable, int mode) {
        this.mode = mode;
        this.appBarLayout = appBarLayout;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        M1.j_2 drawable = this.drawable;
        AppBarLayout layout = this.appBarLayout;
        switch (mode) {
            case 0:
                int staticValue = AppBarLayout.y;
                // The same value goes to this drawable and, when it is an M1.j_2, to the layout's
                // own background.
                float floatValue = (Float) animator.getAnimatedValue();
                drawable.l(floatValue);
                Drawable layoutDrawable = layout.v;
                if (layoutDrawable instanceof M1.j_2) {
                    ((M1.j_2) layoutDrawable).l(floatValue);
                }
                Iterator it = layout.r.iterator();
                if (it.hasNext()) {
                    throw A.d_2.c(it);
                }
                return;
            default:
                int staticValue2 = AppBarLayout.y;
                // The animated Float is truncated, not rounded: 127.9 becomes alpha 127.
                int alpha = (int) ((Float) animator.getAnimatedValue()).floatValue();
                drawable.setAlpha(alpha);
                Iterator it2 = layout.r.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (next != null) {
                        throw new ClassCastException();
                    }
                    ColorStateList colorStateList = drawable.a_5.c;
                    if (colorStateList != null) {
                        colorStateList.withAlpha(alpha).getDefaultColor();
                        throw null;
                    }
                }
                return;
        }
    }
}

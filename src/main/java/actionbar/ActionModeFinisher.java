package actionbar;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Animation listener whose end is ignored after a cancel until the next start clears the flag
 * again.
 */
public final class ActionModeFinisher implements ViewPropertyAnimatorListener {
    public boolean close;
    public int resultCode;
    public Object actionBarView;

    @Override
    public void onAnimationEnd(View view) {
        // After a cancel, the end returns early, so resultCode is not passed on.
        if (close) {
            return;
        }
        ActionBarContextView actionBarContextView = (ActionBarContextView) actionBarView;
        actionBarContextView.setVisibility(resultCode);
    }

    @Override
    public void onAnimationCancel(View view) {
        close = true;
    }

    @Override
    public void onAnimationStart(View view) {
        ((ActionBarContextView) actionBarView).setVisibility(View.VISIBLE);
        close = false;
    }
}

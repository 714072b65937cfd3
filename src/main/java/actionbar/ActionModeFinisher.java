package actionbar;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Animation listener whose end is ignored after a cancel until the next start clears the flag
 * again.
 */
public final class ActionModeFinisher implements ViewPropertyAnimatorListener {
    public boolean canceled;
    public int finalVisibility;
    public ActionBarContextView actionBarView;

    @Override
    public void onAnimationEnd(View view) {
        // After a cancel, the end returns early, so finalVisibility is not passed on.
        if (canceled) {
            return;
        }
        actionBarView.setVisibility(finalVisibility);
    }

    @Override
    public void onAnimationCancel(View view) {
        canceled = true;
    }

    @Override
    public void onAnimationStart(View view) {
        actionBarView.setVisibility(View.VISIBLE);
        canceled = false;
    }
}

package actionbar;

import viewsupport.ViewAnimationListener;

import androidx.appcompat.widget.ActionBarContextView;

/**
 * Animation listener whose close() is ignored after suspend() until resume() clears the flag
 * again.
 */
public final class ActionModeFinisher implements ViewAnimationListener {
    public boolean close;
    public int resultCode;
    public Object actionBarView;

    @Override
    public void close() {
        // While suspended, close() returns early, so resultCode is not passed on.
        if (close) {
            return;
        }
        ActionBarContextView actionBarContextView = (ActionBarContextView) actionBarView;
        actionBarContextView.f = null;
        ActionBarContextView.b(actionBarContextView, resultCode);
    }

    @Override
    public void suspend() {
        close = true;
    }

    @Override
    public void resume() {
        ActionBarContextView.a((ActionBarContextView) actionBarView);
        close = false;
    }
}

// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** Popup whose content sits centered over a dimmed background. */
public class CenterPopupView extends BasePopupView {

    /** Holds the inflated content; centered, wraps its content. */
    @NonNull
    protected final FrameLayout centerPopupContainer;

    /** The inflated {@link #getImplLayoutId()} view (set on the first show). */
    public View contentView;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        centerPopupContainer = new FrameLayout(context);
        centerPopupContainer.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(centerPopupContainer, lp);
    }

    @Override
    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutId, centerPopupContainer, false);
            centerPopupContainer.addView(contentView);
        }
    }
}

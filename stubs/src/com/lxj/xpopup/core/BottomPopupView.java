// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.widget.SmartDragLayout;

/** Popup whose content sits at the bottom of the screen over a dimmed background. */
public class BottomPopupView extends BasePopupView {

    /** Container the content is added to; full width, wraps its height, bottom aligned. */
    @NonNull
    public final SmartDragLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        bottomPopupContainer = new SmartDragLayout(context);
        bottomPopupContainer.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(bottomPopupContainer, lp);
    }

    /** Default: inflates {@link #getImplLayoutId()} into {@link #bottomPopupContainer}. */
    @Override
    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            bottomPopupContainer.addView(
                    LayoutInflater.from(getContext()).inflate(layoutId, bottomPopupContainer, false));
        }
    }
}

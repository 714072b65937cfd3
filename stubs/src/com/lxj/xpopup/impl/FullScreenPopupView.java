// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/** Popup filling the whole content area. */
public class FullScreenPopupView extends BasePopupView {

    /** Full-size container the content is added to. */
    @NonNull
    public final FrameLayout fullPopupContainer;

    /** The content view (set by {@link #addInnerContent()}). */
    public View contentView;

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
        fullPopupContainer = new FrameLayout(context);
        fullPopupContainer.setClickable(true);
        addView(fullPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Default: inflates {@link #getImplLayoutId()} full size into {@link #fullPopupContainer}. */
    @Override
    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutId, fullPopupContainer, false);
            fullPopupContainer.addView(contentView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}

// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Container of a drawer popup. Field names follow the app's references: b = drag helper sliding the
 * drawer, d = the drawer child (first child added), e = side the drawer comes from.
 */
public class PopupDrawerLayout extends FrameLayout {
    /** Drag helper that settles the drawer child. */
    @NonNull
    public final ViewDragHelper b;
    /** The drawer child; the first child added. */
    public View d;
    /** Side the drawer comes from. */
    public PopupPosition e = PopupPosition.Left;

    public PopupDrawerLayout(@NonNull Context context) {
        this(context, null);
    }

    public PopupDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Touches never reach this helper in this stub, so nothing drags; XPopup's drawer follows
        // the finger.
        b = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == d;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return left;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return child.getMeasuredWidth();
            }
        });
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (d == null) {
            d = child;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (b.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}

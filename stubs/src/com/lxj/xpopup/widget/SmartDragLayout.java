// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.enums.LayoutStatus;

/**
 * Container of a bottom popup. Field names follow the app's references: b = scroller driving the
 * open/close scroll, g = current status, h = scroll distance of the fully opened state.
 */
public class SmartDragLayout extends FrameLayout {
    /** Scroller advanced in {@link #computeScroll()}. */
    @NonNull
    public final OverScroller b;
    /** Current open/close status. */
    public LayoutStatus g = LayoutStatus.Close;
    /** Scroll offset (px) of the fully opened state; 0 since the stand-in lays the content out in place. */
    public int h;

    public SmartDragLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartDragLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        b = new OverScroller(context);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (b.computeScrollOffset()) {
            scrollTo(b.getCurrX(), b.getCurrY());
            postInvalidateOnAnimation();
        } else if (g == LayoutStatus.Opening) {
            g = LayoutStatus.Open;
        } else if (g == LayoutStatus.Closing) {
            g = LayoutStatus.Close;
        }
    }
}

/*
 * Reserves room under each RecyclerView item and paints the theme's list divider into it. The
 * drawable is read once in the constructor; getItemOffsets adds a gap the size of its intrinsic
 * height below every item, and onDraw later fills that gap for each attached child except the
 * last, reusing one Rect for the bounds. A theme with no listDivider yields a null drawable, and
 * then no space is reserved and nothing is drawn.
 */
package app.popup.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's listDivider drawable between RecyclerView items; orientation is fixed at
 * vertical.
 */
public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds a single attribute, so index 0 in the constructor reads listDivider.
     */
    public static final int[] ATTRS = {android.R.attr.listDivider};

    public final Rect bounds;

    public Drawable divider;

    public final int orientation;

    public DividerItemDecoration(Context context) {
        // The TypedArray must be recycled once the drawable has been taken out of it.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        this.divider = a.getDrawable(0);
        a.recycle();
        this.bounds = new Rect();
        this.orientation = RecyclerView.VERTICAL;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (this.divider == null) {
            rect.set(0, 0, 0, 0);
            return;
        }
        if (this.orientation == RecyclerView.VERTICAL) {
            rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            rect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int left;
        final int top;
        final int right;
        final int bottom;

        if (parent.getLayoutManager() == null || this.divider == null) {
            return;
        }
        final int orientation = this.orientation;
        final Rect bounds = this.bounds;

        if (orientation == RecyclerView.VERTICAL) {
            canvas.save();
            // With clipToPadding the divider spans only the content width and the canvas is
            // clipped to the padded area; the save and restore around this undo the clip
            // afterwards.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                canvas.clipRect(left, parent.getPaddingTop(),
                        right,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                right = parent.getWidth();
                left = 0;
            }
            int childCount = parent.getChildCount();
            // Stops one child short: with 4 children dividers go under children 0 to 2, and with 0
            // or 1 child nothing is drawn.
            for (int i = 0; i < childCount && i != childCount - 1; i++) {
                View view = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(view, bounds);
                // The decorated bottom includes the gap from getItemOffsets, so the divider fills
                // that gap; adding translationY makes it follow an animating item. E.g. bottom 200
                // and a 2-pixel drawable give bounds from 198 to 200.
                int round = Math.round(view.getTranslationY()) + bounds.bottom;
                int intrinsicHeight = round - this.divider.getIntrinsicHeight();
                this.divider.setBounds(left, intrinsicHeight, right, round);
                this.divider.draw(canvas);
            }
            canvas.restore();
        } else {
            canvas.save();
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                canvas.clipRect(parent.getPaddingLeft(), top,
                        parent.getWidth()
                                - parent.getPaddingRight(),
                        bottom);
            } else {
                bottom = parent.getHeight();
                top = 0;
            }
            int childCount2 = parent.getChildCount();
            for (int j = 0; j < childCount2 && j != childCount2 - 1; j++) {
                View view2 = parent.getChildAt(j);
                parent.getLayoutManager().getDecoratedBoundsWithMargins(view2, bounds);
                int round2 = Math.round(view2.getTranslationX()) + bounds.right;
                int intrinsicWidth = round2 - this.divider.getIntrinsicWidth();
                this.divider.setBounds(intrinsicWidth, top, round2, bottom);
                this.divider.draw(canvas);
            }
            canvas.restore();
        }
    }
}

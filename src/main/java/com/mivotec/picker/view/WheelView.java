package com.mivotec.picker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import wheeladapter.NumericWheelAdapter;
import wheelpicker.scroll.FlingTask;
import wheelpicker.scroll.SettleTask;
import wheelpicker.scroll.WheelHandler;

/**
 * A vertical wheel of numbers. totalScrollY is the scroll from the item set by setCurrentItem
 * (initPosition); a scroll of one item height moves the selection by one item.
 */
public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public OnItemSelectedListener onItemSelectedListener;
    public boolean isLoop;

    private final WheelHandler handler;
    private final GestureDetector gestureDetector;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private NumericWheelAdapter adapter;
    private float textSize;
    private float itemHeight;
    private int itemsVisible = 7;
    private int gravity = Gravity.CENTER;
    private boolean alphaGradient;
    private float totalScrollY;
    private int initPosition;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new WheelHandler(this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        centerPaint.setColor(0xFF2A2A2A);
        outerPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public final void setAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final NumericWheelAdapter getAdapter() {
        return adapter;
    }

    public final int getItemsCount() {
        return adapter != null ? adapter.getItemCount() : 0;
    }

    public final void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    /**
     * The item under the center line, worked out from the scroll.
     */
    public final int getCurrentItem() {
        int count = getItemsCount();
        int index = initPosition;
        if (itemHeight > 0) {
            index += Math.round(totalScrollY / itemHeight);
        }
        if (count == 0) {
            return 0;
        }
        if (isLoop) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Size in sp.
     */
    public final void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
            centerPaint.setTextSize(textSize);
            outerPaint.setTextSize(textSize);
            itemHeight = textSize * 1.8f;
            requestLayout();
        }
    }

    public final void setItemsVisibleCount(int count) {
        if (count % 2 == 0) {
            count += 1;
        }
        itemsVisible = Math.max(3, count);
        requestLayout();
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public final float getItemHeight() {
        return itemHeight;
    }

    public final int getInitPosition() {
        return initPosition;
    }

    public final float getTotalScrollY() {
        return totalScrollY;
    }

    public final void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public final void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Moves to the nearest item: the leftover of the scroll within an item is settled away.
     */
    public final void smoothScroll(ACTION action) {
        cancelFuture();
        if (itemHeight <= 0) {
            return;
        }
        int offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
        if (offset > itemHeight / 2.0f) {
            offset = (int) (itemHeight - offset);
        } else {
            offset = -offset;
        }
        future = executor.scheduleWithFixedDelay(new SettleTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    public final void scrollBy(float velocityY) {
        cancelFuture();
        future = executor.scheduleWithFixedDelay(new FlingTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            }
            default:
                if (!flung) {
                    smoothScroll(ACTION.DAGGLE);
                }
                break;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2.0f;
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        int half = itemsVisible / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = initPosition + change + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float itemCenter = centerY + i * itemHeight - offset;
            float distance = Math.abs(itemCenter - centerY);
            Paint paint = distance < itemHeight / 2.0f ? centerPaint : outerPaint;
            if (alphaGradient) {
                float ratio = Math.min(1f, distance / (itemHeight * (half + 1)));
                paint.setAlpha((int) (255 * (1f - ratio * 0.8f)));
            } else {
                paint.setAlpha(255);
            }
            String text = String.valueOf(adapter.getItem(index));
            float textWidth = paint.measureText(text);
            float x;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2.0f;
            }
            canvas.drawText(text, x, itemCenter + textSize / 3.0f, paint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2.0f, getWidth(), centerY - itemHeight / 2.0f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2.0f, getWidth(), centerY + itemHeight / 2.0f, dividerPaint);
    }
}

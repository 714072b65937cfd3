// Stand-in for Android-PickerView (not served here): only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds a {@link TimePickerView}. Only the type, range, date and outside-cancelable options have
 * an effect; the wheel styling options are accepted and ignored.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    @Nullable
    private Calendar date;
    @Nullable
    private Calendar rangeStart;
    @Nullable
    private Calendar rangeEnd;
    private boolean outSideCancelable = true;

    public TimePickerBuilder(@NonNull Context context, @NonNull OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Shown columns: year, month, day, hours, minutes, seconds. */
    @NonNull
    public TimePickerBuilder setType(@NonNull boolean[] type) {
        this.type = type.clone();
        return this;
    }

    @NonNull
    public TimePickerBuilder setRangDate(@Nullable Calendar startDate, @Nullable Calendar endDate) {
        this.rangeStart = startDate;
        this.rangeEnd = endDate;
        return this;
    }

    /** Initially selected date (default: now). */
    @NonNull
    public TimePickerBuilder setDate(@Nullable Calendar date) {
        this.date = date;
        return this;
    }

    @NonNull
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    @NonNull
    public TimePickerBuilder setContentTextSize(int textSize) {
        return this;
    }

    @NonNull
    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
        return this;
    }

    @NonNull
    public TimePickerBuilder setDividerColor(int color) {
        return this;
    }

    @NonNull
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    @NonNull
    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    /** Accepted; the stand-in always opens a dialog. */
    @NonNull
    public TimePickerBuilder setDecorView(@Nullable ViewGroup decorView) {
        return this;
    }

    @NonNull
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    @NonNull
    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        return this;
    }

    /** Accepted; the stand-in always opens a dialog. */
    @NonNull
    public TimePickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    @NonNull
    public TimePickerView build() {
        return new TimePickerView(context, listener, type, date, rangeStart, rangeEnd, outSideCancelable);
    }
}

// Stand-in for Android-PickerView (not served here): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Date (and optionally time) picker shown as an {@link AlertDialog} holding a {@link DatePicker}
 * (plus a {@link TimePicker} when hours or minutes are shown). "确定" hands the picked date to
 * {@link OnTimeSelectListener#onTimeSelect(Date, android.view.View)} (view = null); tests can do the
 * same with {@link #setDate(Calendar)} + {@link #returnData()}.
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    @Nullable
    private final Calendar rangeStart;
    @Nullable
    private final Calendar rangeEnd;
    private final boolean outSideCancelable;
    private final Calendar selected = Calendar.getInstance();

    @Nullable
    private AlertDialog dialog;
    @Nullable
    private DatePicker datePicker;
    @Nullable
    private TimePicker timePicker;

    public TimePickerView(@NonNull Context context, @NonNull OnTimeSelectListener listener, @NonNull boolean[] type,
                          @Nullable Calendar date, @Nullable Calendar rangeStart, @Nullable Calendar rangeEnd,
                          boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.type = type.length >= 6 ? type.clone() : new boolean[]{true, true, true, false, false, false};
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.outSideCancelable = outSideCancelable;
        if (date != null) {
            selected.setTimeInMillis(date.getTimeInMillis());
        }
        clamp(selected);
    }

    /** Opens the picker dialog. */
    public void show() {
        if (isShowing()) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        datePicker = null;
        timePicker = null;
        if (type[0] || type[1] || type[2]) {
            DatePicker picker = new DatePicker(context);
            if (rangeStart != null) {
                picker.setMinDate(rangeStart.getTimeInMillis());
            }
            if (rangeEnd != null) {
                picker.setMaxDate(rangeEnd.getTimeInMillis());
            }
            picker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
                    selected.get(Calendar.DAY_OF_MONTH));
            layout.addView(picker);
            datePicker = picker;
        }
        // Only hours and minutes get a picker; a seconds column (type[5]) is ignored here, unlike
        // Android-PickerView, which can show one, so the reported date keeps the seconds of the
        // initial or last set date.
        if (type[3] || type[4]) {
            TimePicker picker = new TimePicker(context);
            picker.setIs24HourView(true);
            picker.setHour(selected.get(Calendar.HOUR_OF_DAY));
            picker.setMinute(selected.get(Calendar.MINUTE));
            layout.addView(picker);
            timePicker = picker;
        }
        AlertDialog created = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("确定", (d, which) -> returnData())
                .setNegativeButton("取消", (d, which) -> dismiss())
                .create();
        created.setCanceledOnTouchOutside(outSideCancelable);
        dialog = created;
        created.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        AlertDialog current = dialog;
        dialog = null;
        datePicker = null;
        timePicker = null;
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
    }

    /** Sets the selected date (clamped to the range), also in an open dialog. */
    public void setDate(@Nullable Calendar date) {
        selected.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        clamp(selected);
        if (datePicker != null) {
            datePicker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
                    selected.get(Calendar.DAY_OF_MONTH));
        }
        if (timePicker != null) {
            timePicker.setHour(selected.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(selected.get(Calendar.MINUTE));
        }
    }

    /** Confirms: reads the pickers (when open), reports the date to the listener and closes. */
    public void returnData() {
        if (datePicker != null) {
            selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            selected.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            selected.set(Calendar.MINUTE, timePicker.getMinute());
        }
        clamp(selected);
        Date date = selected.getTime();
        // Unlike Android-PickerView, whose returnData only reports the time and leaves closing to
        // the confirm click, this stub also dismisses the dialog, and it always passes a null
        // view.
        dismiss();
        listener.onTimeSelect(date, null);
    }

    private void clamp(Calendar calendar) {
        if (rangeStart != null && calendar.before(rangeStart)) {
            calendar.setTimeInMillis(rangeStart.getTimeInMillis());
        }
        if (rangeEnd != null && calendar.after(rangeEnd)) {
            calendar.setTimeInMillis(rangeEnd.getTimeInMillis());
        }
    }
}

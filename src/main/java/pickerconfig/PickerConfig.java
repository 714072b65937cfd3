package pickerconfig;

import android.content.Context;

import java.util.Calendar;

import listener.OnTimeSelectListener;

/**
 * Options of the date picker, filled by {@link builder.PickerBuilder} callers and read when the
 * picker is built.
 */
public final class PickerConfig {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /**
     * Six visibility flags, in the order year, month, day, hour, minute, second.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /**
     * Text size of the wheel items, in sp.
     */
    public int textSize = 18;
    public int itemsVisibleCount = 7;
    public boolean centerLabel = true;
    /**
     * Unset booleans default to false, so the alpha gradient and cyclic wheels stay off unless a
     * caller sets them.
     */
    public boolean isAlphaGradient;
    public boolean cyclic;
    /**
     * Selected date when shown; null means now.
     */
    public Calendar currentDate;
    /**
     * Both start as null. Nothing here sets a range.
     */
    public Calendar startDate;
    public Calendar endDate;
}

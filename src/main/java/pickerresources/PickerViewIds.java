package pickerresources;

import android.view.View;

/**
 * Ids of the six wheels in the picker's wheel row, which is built in code.
 */
public final class PickerViewIds {
    /**
     * These are assigned when the class loads, so they can differ between runs and must not be
     * stored. Each is unique within the process.
     */
    public static final int year = View.generateViewId();
    public static final int month = View.generateViewId();
    public static final int day = View.generateViewId();
    public static final int hour = View.generateViewId();
    public static final int min = View.generateViewId();
    public static final int second = View.generateViewId();

    private PickerViewIds() {
    }
}

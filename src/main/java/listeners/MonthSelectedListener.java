package listeners;

import com.mivotec.picker.view.TimePickerController;
import com.mivotec.picker.view.WheelView;

import java.util.List;

/**
 * On a new month, rebuilds the day wheel with the days the range allows in that month.
 */
public final class MonthSelectedListener implements WheelView.OnItemSelectedListener {
    private final TimePickerController controller;
    private final List longMonthList;
    private final List shortMonthList;
    /**
     * Kind of the listener group; the picker passes 16, the month wheel's.
     */
    public final int kind;

    public MonthSelectedListener(TimePickerController controller, List longMonthList, List shortMonthList, int kind) {
        this.controller = controller;
        this.longMonthList = longMonthList;
        this.shortMonthList = shortMonthList;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(int index) {
        TimePickerController c = controller;
        int month = index + 1;
        if (c.startYear == c.endYear) {
            month = month + c.startMonth - 1;
            if (c.startMonth == c.endMonth) {
                c.updateDayAdapter(c.currentYear, month, c.startDay, c.endDay, longMonthList, shortMonthList);
            } else if (month == c.startMonth) {
                c.updateDayAdapter(c.currentYear, month, c.startDay, 31, longMonthList, shortMonthList);
            } else if (month == c.endMonth) {
                c.updateDayAdapter(c.currentYear, month, 1, c.endDay, longMonthList, shortMonthList);
            } else {
                c.updateDayAdapter(c.currentYear, month, 1, 31, longMonthList, shortMonthList);
            }
        } else if (c.currentYear == c.startYear) {
            month = month + c.startMonth - 1;
            if (month == c.startMonth) {
                c.updateDayAdapter(c.currentYear, month, c.startDay, 31, longMonthList, shortMonthList);
            } else {
                c.updateDayAdapter(c.currentYear, month, 1, 31, longMonthList, shortMonthList);
            }
        } else if (c.currentYear == c.endYear) {
            if (month == c.endMonth) {
                c.updateDayAdapter(c.currentYear, month, 1, c.endDay, longMonthList, shortMonthList);
            } else {
                c.updateDayAdapter(c.currentYear, month, 1, 31, longMonthList, shortMonthList);
            }
        } else {
            c.updateDayAdapter(c.currentYear, month, 1, 31, longMonthList, shortMonthList);
        }
    }
}

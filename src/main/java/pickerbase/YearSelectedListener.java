/*
 * Works out the picked year from the wheel index and the controller's startYear, stores it as
 * currentYear, then rebuilds the month wheel and the day wheel for it. Which month range is set
 * depends on whether the year is the range's only year, its first year, its last year or a year in
 * between. resetMonths swaps in a new month adapter and clamps the month wheel's current item. The
 * day range passed to updateDayAdapter narrows to startDay or endDay only in the range's first or
 * last month.
 */
package pickerbase;

import com.mivotec.picker.view.TimePickerController;
import com.mivotec.picker.view.WheelView;

import java.util.List;

import wheeladapter.NumericWheelAdapter;

/**
 * On a new year, limits the month wheel to the months the range allows in that year and rebuilds
 * the day wheel for the month then shown.
 */
public final class YearSelectedListener implements WheelView.OnItemSelectedListener {
    /**
     * Shared state: the range bounds and month wheel are read from it, and currentYear is written
     * to it.
     */
    private final TimePickerController controller;
    /**
     * Both lists are only handed on to updateDayAdapter, unchanged.
     */
    private final List longMonthList;
    private final List shortMonthList;

    public YearSelectedListener(TimePickerController controller, List longMonthList, List shortMonthList) {
        this.controller = controller;
        this.longMonthList = longMonthList;
        this.shortMonthList = shortMonthList;
    }

    @Override
    public void onItemSelected(int index) {
        TimePickerController c = controller;
        // The year wheel starts at startYear, so with startYear 2020 the index 3 gives 2023.
        int year = index + c.startYear;
        c.currentYear = year;
        // Read before resetMonths replaces the adapter, so the old month position carries over
        // whenever it still fits.
        int monthItem = c.monthWheel.getCurrentItem();
        if (c.startYear == c.endYear) {
            // With a single-year range, the months are limited at both ends.
            monthItem = resetMonths(c.startMonth, c.endMonth, monthItem);
            // Month items are offsets from the adapter's first month; with range 3..8, item 2 is
            // month 5.
            int month = monthItem + c.startMonth;
            if (c.startMonth == c.endMonth) {
                // With a single month, both the first and the last day bound apply.
                c.updateDayAdapter(year, month, c.startDay, c.endDay, longMonthList, shortMonthList);
            } else if (month == c.startMonth) {
                c.updateDayAdapter(year, month, c.startDay, 31, longMonthList, shortMonthList);
            } else if (month == c.endMonth) {
                c.updateDayAdapter(year, month, 1, c.endDay, longMonthList, shortMonthList);
            } else {
                c.updateDayAdapter(year, month, 1, 31, longMonthList, shortMonthList);
            }
        } else if (year == c.startYear) {
            // In the first year, the months run from startMonth through 12.
            monthItem = resetMonths(c.startMonth, 12, monthItem);
            int month = monthItem + c.startMonth;
            if (month == c.startMonth) {
                c.updateDayAdapter(year, month, c.startDay, 31, longMonthList, shortMonthList);
            } else {
                c.updateDayAdapter(year, month, 1, 31, longMonthList, shortMonthList);
            }
        } else if (year == c.endYear) {
            // In the last year, the months start at 1, so the month is the item plus 1.
            monthItem = resetMonths(1, c.endMonth, monthItem);
            int month = monthItem + 1;
            if (month == c.endMonth) {
                c.updateDayAdapter(year, month, 1, c.endDay, longMonthList, shortMonthList);
            } else {
                c.updateDayAdapter(year, month, 1, 31, longMonthList, shortMonthList);
            }
        } else {
            // In a year between the ends, all twelve months show and the current item is kept as
            // it is.
            c.monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
            c.updateDayAdapter(year, c.monthWheel.getCurrentItem() + 1, 1, 31, longMonthList, shortMonthList);
        }
    }

    /**
     * Sets the month wheel to first..last, moving to its last item when the old one no longer fits.
     */
    private int resetMonths(int first, int last, int monthItem) {
        NumericWheelAdapter adapter = new NumericWheelAdapter(first, last);
        controller.monthWheel.setAdapter(adapter);
        // With range 1..5 (5 items), an old item 10 is moved to 4, which is month 5.
        if (monthItem > adapter.getItemCount() - 1) {
            monthItem = adapter.getItemCount() - 1;
            controller.monthWheel.setCurrentItem(monthItem);
        }
        return monthItem;
    }
}

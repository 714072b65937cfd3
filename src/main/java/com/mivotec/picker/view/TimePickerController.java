/*
 * Holds the six wheel views and the date limits that the picker dialog and its year and month
 * listeners share, and converts between wheel items and date values. getSelectedTime reads each
 * item back as text using the limits and currentYear. updateDayAdapter rebuilds the day wheel when
 * the year or month change.
 */
package com.mivotec.picker.view;

import wheeladapter.NumericWheelAdapter;

import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.List;

public final class TimePickerController {

    /**
     * Visibility flags in the order year, month, day, hour, minute, second; setupWheels requires
     * exactly six.
     */
    public boolean[] enabledTypes;
    public int textSize;
    /**
     * Container in which setupWheels finds the wheels by id.
     */
    public LinearLayout layout;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;
    public WheelView secondWheel;
    /**
     * Inclusive limits of the range; months are 1-based here, unlike in Calendar.
     */
    public int startYear;
    public int endYear;
    public int startMonth;
    public int endMonth;
    public int startDay;
    public int endDay;
    /**
     * When this equals startYear, month and day items are read relative to startMonth and
     * startDay.
     */
    public int currentYear;

    /**
     * Parses getSelectedTime's output in PickerView.onClick; one static instance serves every
     * caller.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 获取选中区域的时间
     */
    public final String getSelectedTime() {
        // Year is item plus startYear. In the start year, month is item plus startMonth; day is
        // item plus startDay on the first month (item 0) and item plus 1 otherwise. In other years
        // both are item plus 1. Example: startMonth 3, startDay 10, month item 1 and day item 2
        // give month 4, day 3. Fields are not zero-padded.
        StringBuilder sb = new StringBuilder();
        if (currentYear == startYear) {
            if (monthWheel.getCurrentItem() + startMonth == startMonth) {
                sb.append((yearWheel.getCurrentItem() + startYear)).append("-").append((monthWheel.getCurrentItem() + startMonth)).append("-").append((dayWheel.getCurrentItem() + startDay)).append(" ").append(hourWheel.getCurrentItem()).append(":")
                        .append(minuteWheel.getCurrentItem()).append(":").append(secondWheel.getCurrentItem());
            } else {
                sb.append((yearWheel.getCurrentItem() + startYear)).append("-").append((monthWheel.getCurrentItem() + startMonth)).append("-").append((dayWheel.getCurrentItem() + 1)).append(" ").append(hourWheel.getCurrentItem()).append(":")
                        .append(minuteWheel.getCurrentItem()).append(":").append(secondWheel.getCurrentItem());
            }

        } else {
            sb.append((yearWheel.getCurrentItem() + startYear)).append("-").append((monthWheel.getCurrentItem() + 1)).append("-").append((dayWheel.getCurrentItem() + 1)).append(" ").append(hourWheel.getCurrentItem()).append(":")
                    .append(minuteWheel.getCurrentItem()).append(":").append(secondWheel.getCurrentItem());
        }
        return sb.toString();

    }

    /**
     * 刷新DayWheel的适配器
     */
    public final void updateDayAdapter(int newYear, int newMonth, int newStartDay, int newEndDay, List longMonthList, List shortMonthList) {
        // Rebuilds the day wheel as newStartDay..newEndDay, clamping newEndDay to the length of
        // newMonth (1-based). The previous item is kept when it still fits, otherwise it moves to
        // the last day. For example, item 30 (the 31st) becomes item 27 in a non-leap February.
        // Read before setAdapter replaces the adapter.
        int previousCurrentItem = dayWheel.getCurrentItem();
        // Months match as decimal strings, and any month in neither list counts as February. Only
        // the item index survives the swap, so with newStartDay 10 a kept item 4 now shows day 14.
        if (longMonthList.contains(String.valueOf(newMonth))) {
            if (newEndDay > 31) {
                newEndDay = 31;
            }
            dayWheel.setAdapter(new NumericWheelAdapter(newStartDay, newEndDay));
        } else if (shortMonthList.contains(String.valueOf(newMonth))) {
            if (newEndDay > 30)
                newEndDay = 30;
            dayWheel.setAdapter(new NumericWheelAdapter(newStartDay, newEndDay));
        } else {
            // Same Gregorian leap test as in PickerView.setupWheels.
            boolean isLeapYear = newYear % 4 == 0 && newYear % 100 != 0 || newYear % 400 == 0;
            if (isLeapYear) {
                if (newEndDay > 29)
                    newEndDay = 29;
                dayWheel.setAdapter(new NumericWheelAdapter(newStartDay, newEndDay));
            } else {
                if (newEndDay > 28)
                    newEndDay = 28;
                dayWheel.setAdapter(new NumericWheelAdapter(newStartDay, newEndDay));
            }
        }
        // 由于旧的日值可能无法映射到此新的适配器，调整当前项目
        if (previousCurrentItem > dayWheel.getAdapter().getItemCount() - 1) {
            dayWheel.setCurrentItem(dayWheel.getAdapter().getItemCount() - 1);
        }
    }
}

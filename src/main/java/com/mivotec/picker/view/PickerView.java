/*
 * Shows a dialog of up to six number wheels for year, month, day, hour, minute and second, and
 * reports the chosen moment as a Date. validateRange copies the config's start and end limits into
 * the shared TimePickerController. setupWheels then reads those limits to give each wheel its
 * range and starting item, taken from config.currentDate or the clock. The controller also carries
 * the wheels and limits used by the year and month listeners and by getSelectedTime. A click on
 * the view tagged submit reads the wheels back, parses the text and calls the config listener;
 * clicks with other tags only dismiss.
 */
package com.mivotec.picker.view;

import wheeladapter.NumericWheelAdapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pickerconfig.PickerConfig;
import pickerbase.BasePickerView;
import pickerbase.YearSelectedListener;
import listeners.MonthSelectedListener;
import pickerresources.PickerViewIds;

/**
 * 日期选择器
 */
public final class PickerView extends BasePickerView implements View.OnClickListener {
    /**
     * Holds the wheels and limits and is used without null checks, so it must be assigned, with
     * layout, enabledTypes and textSize set, before validateRange, setupWheels or onClick runs.
     */
    public TimePickerController controller;

    /**
     * Leaves controller null; the caller assigns it afterwards.
     */
    public PickerView(Context context) {
        super(context);
    }


    /**
     * 检查起止日期
     */
    public final void validateRange() {
        // Copies the config limits into the controller as year, 1-based month and day, which
        // setupWheels then reads. A limit given alone is adopted only when it stays strictly on
        // its side of the controller's existing other limit; an equal or crossing value leaves the
        // controller as it was. Both limits together are copied without comparison, and with
        // neither set nothing changes.
        TimePickerController controller = this.controller;
        PickerConfig config = this.config;
        Calendar startDate = config.startDate;
        Calendar endDate = config.endDate;
        // Only an end date: it is compared with the current start by year, then month, then day.
        // Example: with the start at month 3 day 10 of year Y, an end of month 3 day 10 of Y is
        // ignored, while month 3 day 11 is adopted.
        if (startDate == null && endDate != null) {
            int newYear = endDate.get(Calendar.YEAR);           // 获取日历中的年份
            int newMonth = endDate.get(Calendar.MONTH) + 1;     // 获取日历中的月份（Calendar 中月份从 0 开始，所以加 1）
            int newDay = endDate.get(Calendar.DAY_OF_MONTH);    // 获取日历中的日（即一个月中的哪一天）
            if (newYear > controller.startYear) {
                controller.endYear = newYear;
                controller.endMonth = newMonth;
                controller.endDay = newDay;
                return;
            }
            // Same year: the month and then the day decide; an earlier year adopts nothing.
            if (newYear == controller.startYear) {
                if (newMonth > controller.startMonth) {
                    controller.endYear = newYear;
                    controller.endMonth = newMonth;
                    controller.endDay = newDay;
                    return;
                }
                if (newMonth == controller.startMonth) {
                    if (newDay > controller.startDay) {
                        controller.endYear = newYear;
                        controller.endMonth = newMonth;
                        controller.endDay = newDay;
                    }
                }
            }
        } else if (startDate != null && endDate == null) {
            // Only a start date: mirror of the branch above, adopted only when strictly earlier
            // than the current end.
            int newYear = startDate.get(Calendar.YEAR);         // 获取日历中的年份
            int newMonth = startDate.get(Calendar.MONTH) + 1;   // 获取日历中的月份（Calendar 中月份从 0 开始，所以加 1）
            int newDay = startDate.get(Calendar.DAY_OF_MONTH);  // 获取日历中的日（即一个月中的哪一天）
            if (newYear < controller.endYear) {
                controller.startMonth = newMonth;
                controller.startDay = newDay;
                controller.startYear = newYear;
                return;
            }
            if (newYear == controller.endYear) {
                if (newMonth < controller.endMonth) {
                    controller.startMonth = newMonth;
                    controller.startDay = newDay;
                    controller.startYear = newYear;
                    return;
                }

                if (newMonth == controller.endMonth) {
                    if (newDay < controller.endDay) {
                        controller.startMonth = newMonth;
                        controller.startDay = newDay;
                        controller.startYear = newYear;
                    }
                }
            }
        } else if (startDate != null && endDate != null) {
            // Both dates: each field is overwritten directly from the two calendars.
            controller.startYear = startDate.get(Calendar.YEAR);
            controller.endYear = endDate.get(Calendar.YEAR);
            controller.startMonth = startDate.get(Calendar.MONTH) + 1;
            controller.endMonth = endDate.get(Calendar.MONTH) + 1;
            controller.startDay = startDate.get(Calendar.DAY_OF_MONTH);
            controller.endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * 初始化时间数据
     */
    public final void setupWheels() {
        // Rebuilds all six wheels: chooses the initial values, sets each adapter's range from the
        // controller limits, moves each wheel to its initial item, attaches the year and month
        // listeners, then applies visibility and text size. Until the day step, month holds
        // Calendar's 0-based value.
        Calendar calendar = Calendar.getInstance();
        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;
        // No current date in the config: the wheels open at the device's present time.
        if (config.currentDate == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);

        } else {
            year = config.currentDate.get(Calendar.YEAR);
            month = config.currentDate.get(Calendar.MONTH);
            day = config.currentDate.get(Calendar.DAY_OF_MONTH);
            hour = config.currentDate.get(Calendar.HOUR_OF_DAY);
            minute = config.currentDate.get(Calendar.MINUTE);
            second = config.currentDate.get(Calendar.SECOND);

        }
        TimePickerController controller = this.controller;
        boolean[] types = controller.enabledTypes;
        View container = controller.layout;
        // Month numbers as decimal strings, matched with String.valueOf(month); a month in neither
        // list is handled as February. The same two lists go to both listeners below.
        String[] longMonthArray = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        String[] shortMonthArray = new String[]{"4", "6", "9", "11"};
        List longMonthList = Arrays.asList(longMonthArray);
        List shortMonthList = Arrays.asList(shortMonthArray);
        controller.currentYear = year;
        controller.yearWheel = container.findViewById(PickerViewIds.year);
        controller.yearWheel.setAdapter(new NumericWheelAdapter(controller.startYear, controller.endYear));
        // Items count from startYear, so an initial year of startYear + 2 lands on item 2.
        controller.yearWheel.setCurrentItem(year - controller.startYear);
        controller.yearWheel.setGravity(Gravity.CENTER);
        controller.monthWheel = container.findViewById(PickerViewIds.month);
        // Month range by year: startMonth..endMonth when both limits share a year, startMonth..12
        // in the start year, 1..endMonth in the end year, 1..12 otherwise. A range starting at
        // startMonth puts the wheel at month + 1 - startMonth, so 0-based month 4 with startMonth
        // 3 gives item 2. A range starting at 1 uses the 0-based month as the item.
        if (controller.startYear == controller.endYear) {
            controller.monthWheel.setAdapter(new NumericWheelAdapter(controller.startMonth, controller.endMonth));
            controller.monthWheel.setCurrentItem(month + 1 - controller.startMonth);
        } else if (year == controller.startYear) {
            controller.monthWheel.setAdapter(new NumericWheelAdapter(controller.startMonth, 12));
            controller.monthWheel.setCurrentItem(month + 1 - controller.startMonth);
        } else if (year == controller.endYear) {
            controller.monthWheel.setAdapter(new NumericWheelAdapter(1, controller.endMonth));
            controller.monthWheel.setCurrentItem(month);
        } else {
            controller.monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
            controller.monthWheel.setCurrentItem(month);
        }
        controller.monthWheel.setGravity(Gravity.CENTER);
        controller.dayWheel = container.findViewById(PickerViewIds.day);
        // Gregorian rule: divisible by 4 and not by 100, or divisible by 400.
        boolean leapYear = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
        // Single-month range: month turns 1-based here, and controller.endDay is clamped to that
        // month's length and stays clamped. The wheel runs startDay..endDay. Example: February of
        // a non-leap year with endDay 31 stores 28 and shows startDay..28.
        if (controller.startYear == controller.endYear && controller.startMonth == controller.endMonth) {
            month++;
            if (longMonthList.contains(String.valueOf(month))) {
                if (controller.endDay > 31) {
                    controller.endDay = 31;
                }
                controller.dayWheel.setAdapter(new NumericWheelAdapter(controller.startDay, controller.endDay));
            } else if (shortMonthList.contains(String.valueOf(month))) {
                if (controller.endDay > 30) {
                    controller.endDay = 30;
                }
                controller.dayWheel.setAdapter(new NumericWheelAdapter(controller.startDay, controller.endDay));
            } else if (leapYear) {
                if (controller.endDay > 29) {
                    controller.endDay = 29;
                }
                controller.dayWheel.setAdapter(new NumericWheelAdapter(controller.startDay, controller.endDay));
            } else {
                if (controller.endDay > 28) {
                    controller.endDay = 28;
                }
                controller.dayWheel.setAdapter(new NumericWheelAdapter(controller.startDay, controller.endDay));
            }
            // The item is day minus startDay, so day 12 with startDay 10 gives item 2.
            controller.dayWheel.setCurrentItem(day - controller.startDay);
        } else if (year == controller.startYear && month + 1 == controller.startMonth) {
            if (longMonthList.contains(String.valueOf(month + 1))) {
                controller.dayWheel.setAdapter(new NumericWheelAdapter(controller.startDay, 31));
            } else if (shortMonthList.contains(String.valueOf(month + 1))) {
                controller.dayWheel.setAdapter(new NumericWheelAdapter(controller.startDay, 30));
            } else {
                if (leapYear) {
                    controller.dayWheel.setAdapter(new NumericWheelAdapter(controller.startDay, 29));
                } else {
                    controller.dayWheel.setAdapter(new NumericWheelAdapter(controller.startDay, 28));
                }
            }
            controller.dayWheel.setCurrentItem(day - controller.startDay);
        } else if (year == controller.endYear && month + 1 == controller.endMonth) {
            if (longMonthList.contains(String.valueOf(month + 1))) {
                if (controller.endDay > 31) {
                    controller.endDay = 31;
                }
                controller.dayWheel.setAdapter(new NumericWheelAdapter(1, controller.endDay));
            } else if (shortMonthList.contains(String.valueOf(month + 1))) {
                if (controller.endDay > 30) {
                    controller.endDay = 30;
                }
                controller.dayWheel.setAdapter(new NumericWheelAdapter(1, controller.endDay));
            } else {
                if (leapYear) {
                    if (controller.endDay > 29) {
                        controller.endDay = 29;
                    }
                    controller.dayWheel.setAdapter(new NumericWheelAdapter(1, controller.endDay));
                } else {
                    if (controller.endDay > 28) {
                        controller.endDay = 28;
                    }
                    controller.dayWheel.setAdapter(new NumericWheelAdapter(1, controller.endDay));
                }
            }
            // A range starting at 1 uses day - 1 as the item.
            controller.dayWheel.setCurrentItem(day - 1);
        } else {
            // Any other month shows all its days from 1.
            if (longMonthList.contains(String.valueOf(month + 1))) {
                controller.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (shortMonthList.contains(String.valueOf(month + 1))) {
                controller.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
            } else {
                if (leapYear) {
                    controller.dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
                } else {
                    controller.dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }
            controller.dayWheel.setCurrentItem(day - 1);

        }
        controller.dayWheel.setGravity(Gravity.CENTER);
        controller.hourWheel = container.findViewById(PickerViewIds.hour);
        // Hour, minute and second ranges start at 0, so each value is its own item index.
        controller.hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        controller.hourWheel.setCurrentItem(hour);
        controller.hourWheel.setGravity(Gravity.CENTER);
        controller.minuteWheel = container.findViewById(PickerViewIds.min);
        controller.minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
        controller.minuteWheel.setCurrentItem(minute);
        controller.minuteWheel.setGravity(Gravity.CENTER);
        controller.secondWheel = container.findViewById(PickerViewIds.second);
        controller.secondWheel.setAdapter(new NumericWheelAdapter(0, 59));
        controller.secondWheel.setCurrentItem(second);
        controller.secondWheel.setGravity(Gravity.CENTER);

        // Listeners go on the year and month wheels only; both receive the controller and the same
        // month lists.
        YearSelectedListener yearChangeListener = new YearSelectedListener(controller, longMonthList, shortMonthList);

        MonthSelectedListener monthChangeLisnter = new MonthSelectedListener(controller, longMonthList, shortMonthList, 16);

        controller.yearWheel.setOnItemSelectedListener(yearChangeListener);
        controller.monthWheel.setOnItemSelectedListener(monthChangeLisnter);
        // enabledTypes must hold exactly six flags, in the order year, month, day, hour, minute,
        // second. Any other length throws here, after every adapter and listener above is already
        // in place.
        if (types.length != 6) {
            throw new IllegalArgumentException("type[] length is not 6");
        } else {
            // A GONE wheel takes no space in the row.
            controller.yearWheel.setVisibility(types[0] ? View.VISIBLE : View.GONE);
            controller.monthWheel.setVisibility(types[1] ? View.VISIBLE : View.GONE);
            controller.dayWheel.setVisibility(types[2] ? View.VISIBLE : View.GONE);
            controller.hourWheel.setVisibility(types[3] ? View.VISIBLE : View.GONE);
            controller.minuteWheel.setVisibility(types[4] ? View.VISIBLE : View.GONE);
            controller.secondWheel.setVisibility(types[5] ? View.VISIBLE : View.GONE);
            // Every wheel gets the controller's text size, hidden ones included.
            controller.dayWheel.setTextSize(controller.textSize);
            controller.monthWheel.setTextSize(controller.textSize);
            controller.yearWheel.setTextSize(controller.textSize);
            controller.hourWheel.setTextSize(controller.textSize);
            controller.minuteWheel.setTextSize(controller.textSize);
            controller.secondWheel.setTextSize(controller.textSize);
        }
    }

    /**
     * Shows config.currentDate (now when null) on the wheels again.
     */
    public final void updateTime() {
        // Runs the full rebuild, so changed limits or a changed current date take effect, and
        // endDay may be clamped again.
        setupWheels();
    }

    @Override
    public void onClick(View v) {
        // The tag is cast to String and dereferenced, so each view wired to this listener needs a
        // String tag.
        String tag = (String) v.getTag();
        if (tag.equals("submit")) {
            if (config.timeSelectListener != null) {
                try {
                    // The text is unpadded, such as 3-5 8:7:0 after the year, yet the pattern
                    // still parses it, because SimpleDateFormat ignores the letter count for
                    // fields split by separators.
                    String time = controller.getSelectedTime();
                    Date date = TimePickerController.dateFormat.parse(time);
                    // The listener receives the parsed Date, with null as its second argument.
                    config.timeSelectListener.onTimeSelect(date, null);
                } catch (ParseException e) {
                    // A parse failure is only printed: the listener is not called, and the dialog
                    // still closes below.
                    e.printStackTrace();
                }
            }
        }
        // Runs for submit and for any other String tag alike.
        dismiss();
    }
}

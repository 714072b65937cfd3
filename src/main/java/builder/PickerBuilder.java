/*
 * Builds a date picker view from a PickerConfig. The constructor stores the context and listener
 * in options, and callers set the other fields. build() then creates a PickerView holding that
 * same options object and attaches a TimePickerController over its wheel layout. Finally it styles
 * every wheel, validates the range and sets up the wheels.
 */
package builder;

import android.content.Context;

import com.mivotec.picker.view.PickerView;
import com.mivotec.picker.view.TimePickerController;
import com.mivotec.picker.view.WheelView;

import listener.OnTimeSelectListener;
import pickerconfig.PickerConfig;

/**
 * Builds the date picker: callers fill {@link #options}, then {@link #build()} makes a new
 * {@link PickerView} from them.
 */
public final class PickerBuilder {
    /**
     * Shared rather than copied: the built picker holds this exact object, so later changes to it
     * reach the picker.
     */
    public final PickerConfig options = new PickerConfig();

    public PickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    public PickerView build() {
        PickerView picker = new PickerView(options.context);
        picker.config = options;
        TimePickerController controller = new TimePickerController();
        controller.layout = picker.wheelsLayout;
        controller.enabledTypes = options.type;
        controller.textSize = options.textSize;
        // Default range, narrowed by the options' start and end dates.
        controller.startYear = 1900;
        controller.endYear = 2100;
        controller.startMonth = 1;
        controller.endMonth = 12;
        controller.startDay = 1;
        controller.endDay = 31;
        picker.controller = controller;
        for (int i = 0; i < controller.layout.getChildCount(); i++) {
            // Every child of the wheel layout is cast to WheelView; any other kind of child would
            // throw ClassCastException.
            WheelView wheel = (WheelView) controller.layout.getChildAt(i);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setCyclic(options.cyclic);
            wheel.setAlphaGradient(options.isAlphaGradient);
        }
        // These two calls come last, after the controller is attached and every wheel is styled.
        picker.validateRange();
        picker.setupWheels();
        return picker;
    }
}

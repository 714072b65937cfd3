package com.mivotec.picker.view

import android.app.Activity
import android.view.View
import builder.PickerBuilder
import java.util.Calendar
import java.util.Date
import listener.OnTimeSelectListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pickerresources.PickerViewIds

/**
 * The app's date picker: the wheels start on the configured date, the range limits the year
 * wheel, and submit hands the wheels' date to the listener.
 */
@RunWith(RobolectricTestRunner::class)
class PickerViewTest {

    @Test
    fun submitReportsTheShownDate() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var picked: Date? = null
        val builder = PickerBuilder(activity, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                picked = date
            }
        })
        builder.options.type = booleanArrayOf(true, true, true, false, false, false)
        builder.options.startDate = Calendar.getInstance().apply { set(2000, Calendar.JANUARY, 1) }
        builder.options.endDate = Calendar.getInstance().apply { set(2030, Calendar.DECEMBER, 31) }
        builder.options.currentDate = Calendar.getInstance().apply { set(2024, Calendar.MAY, 17) }
        val picker = builder.build()

        val year = picker.wheelsLayout.findViewById<WheelView>(PickerViewIds.year)
        assertEquals(31, year.adapter.itemCount)
        assertEquals(24, year.currentItem)
        assertEquals(View.GONE, picker.wheelsLayout.findViewById<View>(PickerViewIds.hour).visibility)

        picker.show()
        picker.onClick(View(activity).apply { tag = "submit" })
        val calendar = Calendar.getInstance().apply { time = picked!! }
        assertEquals(2024, calendar.get(Calendar.YEAR))
        assertEquals(Calendar.MAY, calendar.get(Calendar.MONTH))
        assertEquals(17, calendar.get(Calendar.DAY_OF_MONTH))
    }
}

/*
 * Builds a PhoneCode from an attribute set whose bgNormal names an oval drawable. It then checks
 * that the first box in textViews takes that oval GradientDrawable as its background.
 */
package com.mivotec.widget.verifycode

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import zimi.parttimeclub2024.R

@RunWith(RobolectricTestRunner::class)
class PhoneCodeTest {

    @Test
    fun theBgNormalDrawableBacksTheBoxes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.bgNormal, "@drawable/verify_oval_bg_normal").build()
        val code = PhoneCode(RuntimeEnvironment.getApplication(), attrs)
        val box = code.textViews[0] as TextView
        // The shape is read from the drawable resource, so the cast fails if the background is not
        // a GradientDrawable.
        assertEquals(GradientDrawable.OVAL, (box.background as GradientDrawable).shape)
    }
}

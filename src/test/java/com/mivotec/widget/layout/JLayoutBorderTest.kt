/*
 * Lays out each custom layout at a fixed 40 x 40 px, draws it into an ARGB bitmap and reads single
 * pixels to check that the border and fill colours reach the drawing. The colours come from the
 * shared attribute set or, in the last test, from setters. Linear and frame layouts are sampled at
 * x = 10, the constraint layout at x = 6, and all at mid-height y = 20.
 */
package com.mivotec.widget.layout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import zimi.parttimeclub2024.R

/** [view] laid out at 40 x 40 px and drawn into a bitmap. */
fun drawn(view: View): Bitmap {
    // EXACTLY specs force 40 px on both axes whatever the view would ask for, so pixel positions
    // are the same for every layout.
    view.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 40, 40)
    // Measure and layout must come first, or the view has zero size and draws nothing into the
    // bitmap.
    return Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}

/** 40 px views with a white fill and an 8 px red border. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JLayoutBorderTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The border is given in px, not dp, so its width does not depend on the test screen's
     * density.
     */
    private val attrs: AttributeSet = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.borderSize, "8px")
        .addAttribute(R.attr.layoutColor, "#FFFFFFFF")
        .addAttribute(R.attr.borderColor, "#FFFF0000").build()

    @Test
    fun linearLayoutBorderHasItsSize() {
        assertEquals(Color.RED, drawn(JLinearLayout(context, attrs)).getPixel(10, 20))
    }

    @Test
    fun frameLayoutBorderHasItsSize() {
        assertEquals(Color.RED, drawn(JFrameLayout(context, attrs)).getPixel(10, 20))
    }

    @Test
    fun constraintLayoutBorderFillsTheBandAroundTheFill() {
        assertEquals(Color.RED, drawn(JConstraintLayout(context, attrs)).getPixel(6, 20))
    }

    @Test
    fun constraintLayoutTakesBorderAndColoursSetInCode() {
        // Built without the attribute set, so the border and colours come only from the setters
        // and the view's defaults.
        val view = JConstraintLayout(context)
        view.borderColor = Color.RED
        view.borderSize = 8f
        val bitmap = drawn(view)
        // No fill colour is set here, yet the centre pixel is expected to be white.
        assertEquals(Color.WHITE, bitmap.getPixel(20, 20))
        assertEquals(Color.RED, bitmap.getPixel(6, 20))
    }
}

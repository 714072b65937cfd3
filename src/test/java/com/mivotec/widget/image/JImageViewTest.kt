/*
 * Draws JImageView in mode 1 with real rendering and checks single pixels for the error icon and
 * for the clipped corner.
 */
package com.mivotec.widget.image

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.mivotec.widget.layout.drawn
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JImageViewTest {

    @Test
    fun theErrorIconIsDrawnOpaque() {
        val view = JImageView(RuntimeEnvironment.getApplication())
        view.mode = 1
        view.errorBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        view.loadError = true
        assertEquals(Color.RED, drawn(view).getPixel(20, 20))
    }

    @Test
    fun circleModeClipsWithoutACorner() {
        val view = JImageView(RuntimeEnvironment.getApplication())
        view.mode = 1
        view.setImageDrawable(ColorDrawable(Color.RED))
        assertEquals(Color.TRANSPARENT, drawn(view).getPixel(1, 1))
    }
}

/*
 * Lays out a full-width JImageView 300 px wide and checks that ImageLoadTarget sets its height
 * from the bitmap's shape.
 */
package app.permission.callbacks

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mivotec.widget.image.JImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageLoadTargetTest {

    @Test
    fun aFullWidthImageKeepsTheBitmapsAspectRatio() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val image = JImageView(parent.context)
        parent.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Measure and layout give the view its 300 px width before the bitmap arrives.
        parent.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 300, 1000)
        ImageLoadTarget(image, "https://example.com/a.png").onResourceReady(Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888), null)
        // A 1000×500 bitmap scaled to 300 px wide gives 300 × 500 / 1000 = 150.
        assertEquals(150, image.layoutParams.height)
    }
}

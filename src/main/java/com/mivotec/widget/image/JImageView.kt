/*
 * Image view that can clip its drawable to a circle or a rounded rectangle, or draw a placeholder
 * when a load has failed. mode picks the shape: 0 draws as a plain image view, 1 a circle, and any
 * other value a rounded rectangle with radius corner. While loadError is true the drawable is not
 * drawn; instead the shape is filled with imageErrorColor and errorBitmap is drawn centred on top
 * of it.
 */
package com.mivotec.widget.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.mivotec.widget.R

class JImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var mode: Int = 0
        set(value) {
            field = value
        }

    var corner: Float = 0F
        set(value) {
            field = value
            postInvalidate()
        }

    private val rectF by lazy { RectF() }
    private val path = Path()
    private val filter by lazy { PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG) }
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val defaultBitmap by lazy { BitmapFactory.decodeResource(this.resources, R.drawable.ic_empty) }
    /**
     * Reading defaultBitmap here decodes ic_empty as soon as the view is built, so errorBitmap
     * always holds a bitmap.
     */
    var errorBitmap: Bitmap = defaultBitmap
        set(value) {
            field = value
            postInvalidate()
        }
    private val bitmapRect by lazy { Rect() }
    var loadError = false
        set(value) {
            field = value
            postInvalidate()
        }
    /**
     * The setter copies the colour into paint, which fills the placeholder shape, and the new
     * colour shows on the next draw.
     */
    var imageErrorColor = Color.parseColor("#11000000")
        set(value) {
            field = value
            paint.color = value
        }

    init {
        this.setLayerType(LAYER_TYPE_HARDWARE, null)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = imageErrorColor
    }

    override fun onDraw(canvas: Canvas) {
        if (mode == 0) {
            super.onDraw(canvas)
            return
        }
        rectF.left = 0F
        rectF.right = width.toFloat()
        rectF.top = 0F
        rectF.bottom = height.toFloat()
        if (loadError) {
            if (mode == 1) {
                canvas.drawCircle(width / 2F, height / 2F, width / 2F, paint)
            } else {
                canvas.drawRoundRect(rectF, corner, corner, paint)
            }
            // The bitmap is drawn half as wide as the view's shorter side, as tall as its aspect
            // ratio gives, and centred. Example: a 200x100 view with a 64x32 bitmap gives ratio
            // 0.5, a 50-wide slot from left 75, and top 37 to bottom 62.
            val ratio = errorBitmap.height.toFloat() / errorBitmap.width
            if (width > height) {
                bitmapRect.left = (width - height / 2) / 2
                bitmapRect.right = bitmapRect.left + height / 2
                bitmapRect.top = ((height - (height / 2 * ratio)) / 2).toInt()
                bitmapRect.bottom = (bitmapRect.top + height / 2 * ratio).toInt()
            } else {
                bitmapRect.left = width / 4
                bitmapRect.right = width * 3 / 4
                bitmapRect.top = ((height - width / 2 * ratio) / 2).toInt()
                bitmapRect.bottom = (bitmapRect.top + width / 2 * ratio).toInt()
            }
            canvas.drawBitmap(errorBitmap, null, bitmapRect, null)
        } else {
            // With a zero corner no clip is applied, except in circle mode.
            if (corner > 0 || mode == 1) {
                path.reset()
                if (mode == 1) {
                    // The clip circle takes both its centre and its radius from width alone.
                    path.addCircle(width / 2F, width / 2F, width / 2F, Path.Direction.CW)
                } else {
                    path.addRoundRect(rectF, corner, corner, Path.Direction.CW)
                }
                canvas.drawFilter = filter
                // Saving before clipPath and restoring in finally keeps the clip from outliving
                // this draw, even if the superclass draw throws.
                val layerId = canvas.save()
                canvas.clipPath(path)
                try {
                    super.onDraw(canvas)
                } finally {
                    canvas.restoreToCount(layerId)
                }
            } else {
                super.onDraw(canvas)
            }
        }
    }

    fun setErrorImage(@DrawableRes resId: Int) {
        // Any throwable raised while decoding falls back to the bundled default image.
        errorBitmap = try {
            BitmapFactory.decodeResource(resources, resId)
        } catch (e: Throwable) {
            defaultBitmap
        }
    }

    @DrawableRes
    fun getErrorImage(): Int {
        return 0
    }
}

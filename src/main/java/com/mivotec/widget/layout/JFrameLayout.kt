/*
 * FrameLayout that paints a filled rounded background in layoutColor with an optional borderColor
 * stroke, then clips its children to that rounded shape. Corner radii live in an eight-value array
 * that the fill and the clip share; it is filled either from a uniform corner or from four
 * per-corner XML attributes. The border stroke uses the uniform corner radius only.
 */
package com.mivotec.widget.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.resources2.StyleableIds

class JFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var borderSize = 0f
        set(value) {
            field = value
            mBorderPaint.strokeWidth = value
            postInvalidate()
        }
    var layoutColor = Color.WHITE
        set(value) {
            field = value
            mPaint.color = value
            postInvalidate()
        }
    var borderColor = Color.WHITE
        set(value) {
            field = value
            mBorderPaint.color = value
            postInvalidate()
        }
    private val path by lazy { Path() }
    private val mPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val mBorderPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    /**
     * Radii in Path.addRoundRect order: x and y pairs for top-left, top-right, bottom-right and
     * bottom-left.
     */
    private val corners by lazy { FloatArray(8) }
    var corner = 0f
        set(value) {
            // Setting corner replaces every per-corner radius, including those read from XML.
            field = value
            for (i in corners.indices) {
                corners[i] = value
            }
            postInvalidate()
        }
    private val rectF by lazy { RectF() }

    init {
        setWillNotDraw(false)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.JFrameLayout, 0, 0)
            borderSize = typedArray.getDimension(StyleableIds.JFrameLayout_borderSize, 0f)
            layoutColor = typedArray.getInt(StyleableIds.JFrameLayout_layoutColor, Color.TRANSPARENT)
            borderColor = typedArray.getInt(StyleableIds.JFrameLayout_borderColor, Color.TRANSPARENT)
            val leftTopCorner = typedArray.getDimension(StyleableIds.JFrameLayout_leftTopCorner, 0f)
            val leftBottomCorner =
                typedArray.getDimension(StyleableIds.JFrameLayout_leftBottomCorner, 0f)
            val rightTopCorner =
                typedArray.getDimension(StyleableIds.JFrameLayout_rightTopCorner, 0f)
            val rightBottomCorner =
                typedArray.getDimension(StyleableIds.JFrameLayout_rightBottomCorner, 0f)
            // Assigning corner fills the array through its setter; the branch below then
            // overwrites it with the per-corner values if any of the four is non-zero. Example:
            // setting only rightTopCorner to 8 gives radii 0,0,8,8,0,0,0,0.
            corner = typedArray.getDimension(StyleableIds.JFrameLayout_corner, 0f)
            if (leftTopCorner == 0f && leftBottomCorner == 0f && rightTopCorner == 0f && rightBottomCorner == 0f) {
                for (i in corners.indices) {
                    corners[i] = corner
                }
            } else {
                corners[0] = leftTopCorner
                corners[1] = leftTopCorner
                corners[2] = rightTopCorner
                corners[3] = rightTopCorner
                corners[4] = rightBottomCorner
                corners[5] = rightBottomCorner
                corners[6] = leftBottomCorner
                corners[7] = leftBottomCorner
            }
            typedArray.recycle()
        }
        mPaint.style = Paint.Style.FILL
        mPaint.color = layoutColor
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.color = borderColor
        mBorderPaint.strokeWidth = borderSize
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        rectF.left = borderSize
        rectF.right = width - borderSize
        rectF.top = borderSize
        rectF.bottom = height - borderSize
        path.reset()
        path.addRoundRect(rectF, corners, Path.Direction.CCW)
        path.close()
        canvas.drawPath(path, mPaint)
        if (borderSize > 0) {
            // The stroke is centred on the fill's edge, so half its width overlaps the fill, and
            // it follows the uniform corner rather than the per-corner radii.
            canvas.drawRoundRect(rectF, corner, corner, mBorderPaint)
        }
        super.onDraw(canvas)
        // The draw filter and the clip are left on the canvas, so children drawn after onDraw are
        // cut to the rounded fill shape.
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.clipPath(path)
    }

}

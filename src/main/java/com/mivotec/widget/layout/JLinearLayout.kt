/*
 * LinearLayout that fills a rounded background in layoutColor, strokes the same outline in
 * borderColor when borderSize is positive, and clips its children to that outline. The outline's
 * radii come from an eight-value array. It is set either uniformly through corner or per corner
 * from XML, where a single non-zero per-corner attribute switches all four corners to their
 * per-corner values, with unset ones left at 0.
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
import android.widget.LinearLayout
import app.resources2.StyleableIds

class JLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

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
    /**
     * Pairs of x and y radii ordered top-left, top-right, bottom-right and bottom-left, as
     * Path.addRoundRect expects.
     */
    private val corners by lazy { FloatArray(8) }
    private val mPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val mBorderPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val rectF by lazy { RectF() }
    var corner = 0f
        set(value) {
            // Overwrites all eight radii, so per-corner values from XML are lost once corner is
            // set in code.
            field = value
            for (i in corners.indices) {
                corners[i] = value
            }
            postInvalidate()
        }
    private val path by lazy { Path() }

    init {
        // Needed for a ViewGroup's onDraw to run at all.
        setWillNotDraw(false)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.JLinearLayout, 0, 0)
            borderSize = typedArray.getDimension(StyleableIds.JLinearLayout_borderSize, 0f)
            // Colours read here default to transparent, unlike the white defaults kept when no
            // attributes are given.
            layoutColor = typedArray.getInt(StyleableIds.JLinearLayout_layoutColor, Color.TRANSPARENT)
            borderColor = typedArray.getInt(StyleableIds.JLinearLayout_borderColor, Color.TRANSPARENT)
            val leftTopCorner = typedArray.getDimension(StyleableIds.JLinearLayout_leftTopCorner, 0f)
            val leftBottomCorner =
                typedArray.getDimension(StyleableIds.JLinearLayout_leftBottomCorner, 0f)
            val rightTopCorner =
                typedArray.getDimension(StyleableIds.JLinearLayout_rightTopCorner, 0f)
            val rightBottomCorner =
                typedArray.getDimension(StyleableIds.JLinearLayout_rightBottomCorner, 0f)
            corner = typedArray.getDimension(StyleableIds.JLinearLayout_corner, 0f)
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
    }

    override fun onDraw(canvas: Canvas) {
        // The outline is inset by borderSize on every side, and the stroke centred on it covers
        // half a border width inside and half outside. Example: width 100 and borderSize 4 put the
        // outline at 4..96 and the stroke at 2..6 and 94..98.
        rectF.left = borderSize
        rectF.right = width - borderSize
        rectF.top = borderSize
        rectF.bottom = height - borderSize
        path.reset()
        path.addRoundRect(rectF, corners, Path.Direction.CCW)
        path.close()
        canvas.drawPath(path, mPaint)
        if (borderSize > 0) {
            canvas.drawPath(path, mBorderPaint)
        }
        super.onDraw(canvas)
        // The filter and the clip stay on the canvas after onDraw, so the children drawn next are
        // limited to the rounded outline.
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.clipPath(path)
    }
}

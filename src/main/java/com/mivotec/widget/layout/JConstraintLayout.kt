/*
 * ConstraintLayout that paints its own background: a rounded rectangle filled with layoutColor,
 * optionally framed by a borderColor stroke of width borderSize, both using radius corner. The
 * values come from XML attributes and can be changed later through the border and colour
 * properties, whose setters push them into the paints and redraw.
 */
package com.mivotec.widget.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources2.StyleableIds

class JConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var corner = 0f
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
    private val mPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val mBorderPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val rectF by lazy { RectF() }
    private val borderRectF by lazy { RectF() }

    init {
        // ViewGroups skip onDraw by default, so without this call the background would never be
        // painted.
        setWillNotDraw(false)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.JConstraintLayout, 0, 0)
            corner = typedArray.getDimension(StyleableIds.JConstraintLayout_corner, 0f)
            borderSize = typedArray.getDimension(StyleableIds.JConstraintLayout_borderSize, 0f)
            // When XML attributes are present, unset colours default to transparent; a view built
            // without attributes keeps the white property defaults.
            layoutColor = typedArray.getInt(StyleableIds.JConstraintLayout_layoutColor, Color.TRANSPARENT)
            borderColor = typedArray.getInt(StyleableIds.JConstraintLayout_borderColor, Color.TRANSPARENT)
            typedArray.recycle()
        }
        // The setters have already set the colours and stroke width, so only the paint styles are
        // set here.
        mPaint.style = Paint.Style.FILL
        mPaint.color = layoutColor
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.color = borderColor
        mBorderPaint.strokeWidth = borderSize
    }

    override fun onDraw(canvas: Canvas) {
        // The fill is inset by borderSize on each side; the border, a stroke of that width centred
        // on a rect inset by half of it, fills the band around the fill.
        rectF.left = borderSize
        rectF.right = width - borderSize
        rectF.top = borderSize
        rectF.bottom = height - borderSize
        canvas.drawRoundRect(rectF, corner, corner, mPaint)
        // Example: width 100 and borderSize 4 place the fill at 4..96, and the stroke, centred on
        // 2..98, covers 0..4 and 96..100.
        if (borderSize > 0) {
            borderRectF.left = borderSize / 2
            borderRectF.right = width - borderSize / 2
            borderRectF.top = borderSize / 2
            borderRectF.bottom = height - borderSize / 2
            canvas.drawRoundRect(borderRectF, corner, corner, mBorderPaint)
        }
        // The background is painted before the superclass draw, and children are drawn after
        // onDraw, so both end up on top of it.
        super.onDraw(canvas)
    }
}

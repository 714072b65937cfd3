/*
 * Draws a centred-text button on a rounded-rectangle background, with a border and a translucent
 * white cover while disabled. init reads XML attributes into the corner, colour and size
 * properties, whose setters update the matching Paint and request a redraw. onDraw builds one Path
 * from the current size and radii, then paints fill, border, text and cover in that order. Click
 * listeners are wrapped so they fire only while enable is true.
 */
package com.mivotec.widget.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.mivotec.widget.R

class JButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val mPaint: Paint by lazy { Paint() }
    private val mBorderPaint: Paint by lazy { Paint() }
    private val mCoverPaint: Paint by lazy { Paint() }

    private val rectF: RectF by lazy { RectF() }

    //顺序：[左上x,左上y,右上x,右上y,右下x,右下y,左下x,左下y]
    private val corners: FloatArray by lazy { FloatArray(8) }
    private val path: Path by lazy { Path() }
    var corner: Float = 0f//圆角半径，会覆盖掉上面的值：
        set(value) {
            field = value
            corner.let {
                corners.forEachIndexed { index, _ -> corners[index] = value }
            }
            postInvalidate()
        }
    /**
     * Serves as both the border stroke width and the inset of the drawn rectangle.
     */
    var borderSize: Float = 0f
        set(value) {
            field = value
            mBorderPaint.strokeWidth = value
            postInvalidate()
        }
    /**
     * Only drawing and the wrapped listener read this flag; the view stays clickable when it is
     * false.
     */
    var enable: Boolean = true
        set(value) {
            field = value
            postInvalidate()
        }
    var borderColor: Int = Color.WHITE
        set(value) {
            field = value
            mBorderPaint.color = value
            postInvalidate()
        }
    var buttonColor: Int = Color.WHITE
        set(value) {
            field = value
            mPaint.color = value
            postInvalidate()
        }

    init {
        gravity = Gravity.CENTER
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.JButton, 0, 0)
            enable = typedArray.getBoolean(R.styleable.JButton_clickEnable, true)
            val leftTopCorner = typedArray.getDimension(R.styleable.JButton_leftTopCorner, 0f)
            val leftBottomCorner = typedArray.getDimension(R.styleable.JButton_leftBottomCorner, 0f)
            val rightTopCorner = typedArray.getDimension(R.styleable.JButton_rightTopCorner, 0f)
            val rightBottomCorner =
                typedArray.getDimension(R.styleable.JButton_rightBottomCorner, 0f)
            corner = typedArray.getDimension(R.styleable.JButton_corner, 0f)

            // Per-corner attributes win if any of them is non-zero. For example, corner=8 with
            // leftTopCorner=4 gives radii [4,4,0,0,0,0,0,0], and corner is ignored.
            if ((leftTopCorner == 0f) && (leftBottomCorner == 0f) && (rightTopCorner == 0f) && (rightBottomCorner == 0f)) {
                corners.forEachIndexed { index, _ -> corners[index] = corner }
            } else {
                // Each corner gets equal x and y radii, in the top-left, top-right, bottom-right,
                // bottom-left order that Path.addRoundRect reads.
                corners[0] = leftTopCorner
                corners[1] = leftTopCorner
                corners[2] = rightTopCorner
                corners[3] = rightTopCorner
                corners[4] = rightBottomCorner
                corners[5] = rightBottomCorner
                corners[6] = leftBottomCorner
                corners[7] = leftBottomCorner
            }
            borderSize = typedArray.getDimension(R.styleable.JButton_borderSize, 0f)
            // When attrs exist but a colour attribute is missing, the default 0 is fully
            // transparent, not the Color.WHITE kept when attrs is null.
            buttonColor = typedArray.getInt(R.styleable.JButton_buttonColor, 0)
            borderColor = typedArray.getInt(R.styleable.JButton_borderColor, 0)
            typedArray.recycle()
        }

        // Sets up the paints even when attrs is null and no setter ran.
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.color = buttonColor
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.color = borderColor
        mBorderPaint.strokeWidth = borderSize
        mCoverPaint.style = Paint.Style.FILL_AND_STROKE
        mCoverPaint.color = Color.argb(0x82, 0xFF, 0xFF, 0xFF)
    }


    override fun onDraw(canvas: Canvas) {
        // The rectangle is inset by the whole border width. With width 100 and borderSize 4 it
        // spans 4 to 96, and the centred stroke covers 2 to 6 on the left.
        val halfSize = borderSize
        rectF.left = halfSize
        rectF.right = width - halfSize
        rectF.top = halfSize
        rectF.bottom = height - halfSize
        path.reset()
        path.addRoundRect(rectF, corners, Path.Direction.CCW)
        path.close()
        canvas.drawPath(path, mPaint)
        if (borderSize > 0)
            canvas.drawPath(path, mBorderPaint)
        // Text goes over the background, and the cover goes over the text so a disabled button
        // looks faded.
        super.onDraw(canvas)
        if (!enable)
            canvas.drawPath(path, mCoverPaint)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // enable is read when the click happens, so changing it later needs no new listener.
        super.setOnClickListener { if (enable) l?.onClick(it) }
    }

    companion object {
        //默认的样式
        private const val DEFAULT_STYLE = 0
    }
}

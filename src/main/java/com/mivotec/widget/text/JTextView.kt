/*
 * Draws a text view on a rounded-rectangle background, with optional per-corner radii, a border
 * and a translucent white cover while disabled. Attributes read in init feed properties whose
 * setters update the matching Paint and call postInvalidate. onDraw rebuilds one Path from the
 * current size and radii, then paints fill, border, text and cover. Click listeners run only while
 * enable is true.
 */
package com.mivotec.widget.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mivotec.widget.R

class JTextView @JvmOverloads constructor(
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
     * Also insets the drawn rectangle by this amount on every side.
     */
    var borderSize: Float = 0f
        set(value) {
            field = value
            mBorderPaint.strokeWidth = value
            postInvalidate()
        }
    /**
     * Read only by onDraw and the click wrapper; the view itself keeps receiving clicks when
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
    var textViewColor: Int = Color.WHITE
        set(value) {
            field = value
            mPaint.color = value
            postInvalidate()
        }

    init {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.JTextView, 0, 0)
            enable = typedArray.getBoolean(R.styleable.JTextView_clickEnable, true)
            val leftTopCorner = typedArray.getDimension(R.styleable.JTextView_leftTopCorner, 0f)
            val leftBottomCorner =
                typedArray.getDimension(R.styleable.JTextView_leftBottomCorner, 0f)
            val rightTopCorner = typedArray.getDimension(R.styleable.JTextView_rightTopCorner, 0f)
            val rightBottomCorner =
                typedArray.getDimension(R.styleable.JTextView_rightBottomCorner, 0f)
            corner = typedArray.getDimension(R.styleable.JTextView_corner, 0f)

            // Any non-zero per-corner value replaces corner entirely. For example,
            // rightBottomCorner=6 with corner=10 gives [0,0,0,0,6,6,0,0]. When all four are zero,
            // every radius equals corner.
            if ((leftTopCorner == 0f) && (leftBottomCorner == 0f) && (rightTopCorner == 0f) && (rightBottomCorner == 0f)) {
                corners.forEachIndexed { index, _ -> corners[index] = corner }
            } else {
                // Each corner takes equal x and y radii, in the top-left, top-right, bottom-right,
                // bottom-left order used by Path.addRoundRect.
                corners[0] = leftTopCorner
                corners[1] = leftTopCorner
                corners[2] = rightTopCorner
                corners[3] = rightTopCorner
                corners[4] = rightBottomCorner
                corners[5] = rightBottomCorner
                corners[6] = leftBottomCorner
                corners[7] = leftBottomCorner
            }
            borderSize = typedArray.getDimension(R.styleable.JTextView_borderSize, 0f)
            // A missing colour attribute yields 0, fully transparent, whereas with no attrs at all
            // the colour stays Color.WHITE.
            textViewColor = typedArray.getInt(R.styleable.JTextView_textViewColor, 0)
            borderColor = typedArray.getInt(R.styleable.JTextView_borderColor, 0)
            typedArray.recycle()
        }

        // Configures the paints here too, because the setters do not run when attrs is null.
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.color = textViewColor
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.color = borderColor
        mBorderPaint.strokeWidth = borderSize
        mCoverPaint.style = Paint.Style.FILL_AND_STROKE
        mCoverPaint.color = Color.argb(0x82, 0xFF, 0xFF, 0xFF)
    }


    override fun onDraw(canvas: Canvas) {
        // The value is the full border width, not half. With height 40 and borderSize 2 the
        // rectangle spans 2 to 38 vertically.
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
        // The background and border are drawn before the text and the cover after it, so a
        // disabled view looks faded.
        super.onDraw(canvas)
        if (!enable)
            canvas.drawPath(path, mCoverPaint)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The wrapper checks enable on every click, so toggling it needs no new listener.
        super.setOnClickListener { if (enable) l?.onClick(it) }
    }

    companion object {
        //默认的样式
        private const val DEFAULT_STYLE = 0
    }
}

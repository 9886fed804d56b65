/*
 * A custom view. Its colours, ring width, text, style and max come from the ReaderRoundProgressBar
 * styleable attributes, read once in init, and setting max or progress redraws it. onDraw paints
 * the background circle first, then the progress arc or pie starting at twelve o'clock, and then,
 * in the stroke style only, the percentage text.
 */
package com.valvalio.pdfreader.ui.myview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.valvalio.pdfreader.R

/**
 * A ring that fills clockwise with progress / max, optionally with the percentage in its middle.
 * Style STROKE (0) draws an arc, FILL (1) a pie.
 */
class ReaderRoundProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private val roundColor: Int
    private val roundProgressColor: Int
    private val roundWidth: Float
    private val textColor: Int
    private val textSize: Float
    private val textIsDisplayable: Boolean
    private val style: Int

    /**
     * Each setter invalidates, so a new value shows on the next draw. init sets max from XML
     * through this setter too.
     */
    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ReaderRoundProgressBar)
        roundColor = a.getColor(R.styleable.ReaderRoundProgressBar_roundColor, Color.LTGRAY)
        roundProgressColor = a.getColor(R.styleable.ReaderRoundProgressBar_roundProgressColor, Color.RED)
        roundWidth = a.getDimension(R.styleable.ReaderRoundProgressBar_roundWidth, 8f)
        textColor = a.getColor(R.styleable.ReaderRoundProgressBar_textColor, Color.BLACK)
        textSize = a.getDimension(R.styleable.ReaderRoundProgressBar_textSize, 24f)
        textIsDisplayable = a.getBoolean(R.styleable.ReaderRoundProgressBar_textIsDisplayable, true)
        style = a.getInt(R.styleable.ReaderRoundProgressBar_style, STROKE)
        max = a.getInt(R.styleable.ReaderRoundProgressBar_max, 100)
        // recycle hands the TypedArray back for reuse, so it has to come after the last read.
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius comes from the width alone and leaves half the stroke inside the view. For
        // example, width 200 and roundWidth 8 give a radius of 96, so the stroke spans 92 to 100
        // from the centre. The vertical centre is half the height.
        val centre = width / 2f
        val radius = centre - roundWidth / 2
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = roundWidth
        paint.color = roundColor
        canvas.drawCircle(centre, height / 2f, radius, paint)

        // Integer division truncates, so progress 1 of max 3 gives 33. A max of 0 or less shows 0
        // instead of dividing by zero.
        val percent = if (max > 0) progress * 100 / max else 0
        oval.set(centre - radius, height / 2f - radius, centre + radius, height / 2f + radius)
        paint.color = roundProgressColor
        paint.style = if (style == FILL) Paint.Style.FILL_AND_STROKE else Paint.Style.STROKE
        // The sweep starts at -90°, the top, and runs clockwise, so 50% sweeps 180°. useCenter is
        // true only for FILL, which closes the arc into a pie.
        canvas.drawArc(oval, -90f, 360f * percent / 100, style == FILL, paint)

        if (textIsDisplayable && style == STROKE) {
            paint.style = Paint.Style.FILL
            paint.strokeWidth = 0f
            paint.color = textColor
            paint.textSize = textSize
            val text = "$percent%"
            // The text is centred horizontally by its measured width. The baseline sits half the
            // text size below the centre, which roughly centres the digits vertically.
            canvas.drawText(text, centre - paint.measureText(text) / 2, height / 2f + textSize / 2, paint)
        }
    }

    companion object {
        private const val STROKE = 0
        private const val FILL = 1
    }
}

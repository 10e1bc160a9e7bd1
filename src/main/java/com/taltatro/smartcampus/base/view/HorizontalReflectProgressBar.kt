/*
 * Draws a horizontal progress bar as a thin strip at the top of the view, with a faded
 * "reflection" of each part filling the rest of the height, plus optional dashed tick marks and
 * percentage labels. Styled attributes and paints are set once in init. onMeasure fixes the strip
 * height, onSizeChanged builds the rectangles and gradient shaders from the current proportion,
 * and onDraw only paints what those methods prepared. setProgressValue rebuilds the same geometry
 * for a new value and redraws, so onSizeChanged must have run before the first draw because it is
 * what first sets the lateinit shaders.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import com.taltatro.smartcampus.R

class HorizontalReflectProgressBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null,
                                                             defStyle: Int = 0)
    : BaseProgressBar(context, attributeSet, defStyle) {

    /**
     * Pixel width of the filled part, derived from the inherited progressProportion times the view
     * width.
     */
    private var progressWidth = 0f
    private var remainingWidth = 0f
    /**
     * Spacing between tick marks, set to one ninth of the width in onSizeChanged.
     */
    var tickMarkWidth = 0f

    private val progressPaint = Paint()
    private val remainingPaint = Paint()
    private val tickMarkPaint = Paint()
    private val textPaint = Paint()
    private val symbolTextPaint = Paint()

    /**
     * Vertical fade shaders for the reflections; they are only used in onDraw and are first
     * assigned in onSizeChanged.
     */
    private lateinit var progressShader: LinearGradient
    private lateinit var remainingShader: LinearGradient
    private lateinit var tickMarkShader: LinearGradient

    private val defHeight = 200
    /**
     * Height of the solid bar strip, always a tenth of the view height; everything below it is
     * reflection area.
     */
    private var realProgressBarHeight = defHeight / 10

    private var progressRect = Rect()
    private var remainingRect = Rect()
    private var progressReflectionRect = Rect()
    private var remainingReflectionRect = Rect()
    private val textRect = Rect()
    private val symbolTextRect = Rect()

    var tickMarkColor = Color.LTGRAY
    var showTickMark = true
    var showText = true

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.HorizontalReflectProgressBar).apply {
            tickMarkColor = getColor(R.styleable.HorizontalReflectProgressBar_tick_mark_color, Color.LTGRAY)
            showTickMark = getBoolean(R.styleable.HorizontalReflectProgressBar_show_tick_mark, false)
            showText = getBoolean(R.styleable.HorizontalReflectProgressBar_show_text, false)
            recycle()
        }

        progressPaint.color = progressColor
        remainingPaint.color = remainingColor
        tickMarkPaint.color = tickMarkColor
        // Dashes of 10 px separated by 5 px gaps, with the pattern starting 10 px in.
        tickMarkPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 10f)

        textPaint.textSize = 100f
        textPaint.isFakeBoldText = true
        symbolTextPaint.textSize = 60f
        symbolTextPaint.isFakeBoldText = true
        // The "%" bounds are measured once because its text size never changes, and onDraw uses
        // the width to right-align the remaining label.
        symbolTextPaint.getTextBounds("%", 0, 1, symbolTextRect)
    }

    /**
     * The proportion is the value less min divided by the range, so a value of 30 with max 100 and
     * min 0 gives 0.3. On a 1000 px view that is a 300 px filled part and a 700 px remainder.
     */
    fun setProgressValue(progress: Float) {
        progressProportion = (progress - min) / (max - min)
        progressWidth = width * progressProportion
        remainingWidth = width * (1 - progressProportion)

        // The filled rectangle stops 2 px short of progressWidth and the remainder starts at
        // progressWidth, which leaves a 2 px gap between the two colors, for example 0..298 and
        // 300..1000.
        progressRect = Rect(0, 0, (progressWidth - 2).toInt(), realProgressBarHeight)
        remainingRect = Rect(progressWidth.toInt(), 0, measuredWidth, realProgressBarHeight)
        progressReflectionRect = Rect(0, realProgressBarHeight + 2, (progressWidth - 2).toInt(), measuredHeight)
        remainingReflectionRect = Rect(progressWidth.toInt(), realProgressBarHeight + 2, measuredWidth, measuredHeight)
        // The colour AND with 0x44ffffff keeps the RGB and limits the alpha, so an opaque color
        // starts at alpha 0x44 and fades to fully transparent at the bottom of the view.
        progressShader = LinearGradient(progressWidth / 2, realProgressBarHeight.toFloat() + 2f,
                progressWidth / 2, measuredHeight.toFloat(), progressColor and 0x44ffffff, 0x00000000, Shader.TileMode.CLAMP)
        remainingShader = LinearGradient(remainingWidth / 2, realProgressBarHeight.toFloat() + 2f,
                remainingWidth / 2, measuredHeight.toFloat(), remainingColor and 0X44ffffff, 0X00000000, Shader.TileMode.CLAMP)

        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With wrap_content the height is the 200 px default; otherwise the given size is used, so
        // the strip height becomes 20 px in the default case.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            defHeight
        } else {
            MeasureSpec.getSize(heightMeasureSpec)
        }
        realProgressBarHeight = height / 10
        setMeasuredDimension(measuredWidth, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        progressWidth = w * progressProportion
        remainingWidth = w * (1 - progressProportion)

        // Dividing by 9 gives eight interior lines that split the width into nine equal columns,
        // for example about 111, 222 and so on up to 889 on a 1000 px view.
        tickMarkWidth = w / 9f

        progressRect = Rect(0, 0, (progressWidth - 2).toInt(), realProgressBarHeight)
        remainingRect = Rect(progressWidth.toInt(), 0, w, realProgressBarHeight)
        progressReflectionRect = Rect(0, realProgressBarHeight, (progressWidth - 2).toInt(), h)
        remainingReflectionRect = Rect(progressWidth.toInt(), realProgressBarHeight, w, h)

        progressShader = LinearGradient(progressWidth / 2, realProgressBarHeight.toFloat(),
                progressWidth / 2, h.toFloat(), progressColor and 0x44ffffff, 0x00000000, Shader.TileMode.CLAMP)
        remainingShader = LinearGradient(remainingWidth / 2, realProgressBarHeight.toFloat(),
                remainingWidth / 2, h.toFloat(), remainingColor and 0X44ffffff, 0X00000000, Shader.TileMode.CLAMP)
        // Tick marks fade from the tick-mark color at the top to transparent at the bottom of the view.
        tickMarkShader = LinearGradient(0f, 0f, 0f, h.toFloat(), tickMarkColor, 0x00000000, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Shaders are cleared first so the solid strips use the plain colors; the same paints are
        // then reused with shaders for the reflections.
        progressPaint.shader = null
        remainingPaint.shader = null
        canvas.drawRect(progressRect, progressPaint)
        canvas.drawRect(remainingRect, remainingPaint)

        progressPaint.shader = progressShader
        remainingPaint.shader = remainingShader
        canvas.drawRect(progressReflectionRect, progressPaint)
        canvas.drawRect(remainingReflectionRect, remainingPaint)

        if (showTickMark) {
            tickMarkPaint.shader = tickMarkShader
            for (i in 1..8) {
                // Lines start under the strip, so they appear only in the reflection area.
                canvas.drawLine(i * tickMarkWidth, realProgressBarHeight.toFloat(), i * tickMarkWidth, measuredHeight.toFloat(), tickMarkPaint)
            }
        }

        if (showText) {

            // toInt truncates, so a proportion of 0.376 shows 37 on the left and 63 on the right,
            // and the two labels always add up to 100.
            val progressPercent = (100 * progressProportion).toInt()
            // Below one percent the left label is skipped; the remaining label is always drawn, so
            // 0.005 shows only "100%".
            if (progressProportion >= 0.01) {
                // Labels reuse the bar colors with alpha limited by the 0x77 mask so the text
                // stays semi-transparent over the reflection.
                textPaint.color = progressColor and 0x77ffffff
                symbolTextPaint.color = progressColor and 0x77ffffff
                val text = "$progressPercent"
                textPaint.getTextBounds(text, 0, text.length, textRect)
                // The baseline is placed a text height plus 10 px below the strip so the digits
                // sit just inside the reflection area.
                canvas.drawText(text, 0f, realProgressBarHeight + textRect.height() + 10f, textPaint)
                canvas.drawText("%", textRect.width() + 10f, realProgressBarHeight + textRect.height() + 10f, symbolTextPaint)
            }

            textPaint.color = remainingColor and 0x77ffffff
            symbolTextPaint.color = remainingColor and 0x77ffffff
            val text = "${100 - progressPercent}"
            textPaint.getTextBounds(text, 0, text.length, textRect)
            // The remaining number is right-aligned by leaving room for the "%" sign and a 10 px
            // gap before the right edge.
            canvas.drawText(text, measuredWidth - textRect.width() - symbolTextRect.width() - 10f,
                    realProgressBarHeight + textRect.height() + 10f, textPaint)
            canvas.drawText("%", measuredWidth - symbolTextRect.width().toFloat(), realProgressBarHeight + textRect.height() + 10f, symbolTextPaint)
        }
    }
}

/*
 * Draws a ring. The unfinished part uses remainingColor, and the completed arc uses progressColor,
 * starting at the top and running clockwise for 360 × progressProportion degrees. onSizeChanged
 * fits the ring's bounding square to the view, onDraw draws both arcs inside it, and
 * setProgressValue recomputes the angle and redraws.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.taltatro.smartcampus.R

/*
 * 圆形进度条
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : BaseProgressBar(context, attributeSet, defStyle) {
    private val progressPaint = Paint()

    private val frameRect = RectF()

    private var radius: Float = 0F

    /**
     * Keeps the paint's stroke width in step and redraws. The setter also runs when init assigns
     * the value.
     */
    var strokeWidth = 0F
        set(value) {
            field = value
            progressPaint.strokeWidth = value
            invalidate()
        }

    /**
     * 进度对应的旋转角度
     */
    var progressAngle =  0F


    init {
        val mArray = context.obtainStyledAttributes(attributeSet, R.styleable.CircleProgressBar)
        strokeWidth = mArray.getFloat(R.styleable.CircleProgressBar_circleStrokeWidth, 10f)
        mArray.recycle()

        progressPaint.let {
            it.style = Paint.Style.STROKE
            it.strokeWidth = strokeWidth
        }

        // The superclass init has already run by this point, so progressProportion holds the
        // attribute values.
        progressAngle = 360 * progressProportion
    }

    /**
     * 设置当前进度值
     */
    fun setProgressValue(progress: Float) {
        // Example: progress 30 in the range 0 to 100 gives 0.3, which is 108 degrees.
        progressProportion = (progress - min) / (max - min)
        this.progress = progress
        progressAngle = 360 * progressProportion
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val layer = canvas.saveLayer(null, null)

        // Rotating by -90 degrees moves angle 0 from three o'clock to twelve o'clock.
        canvas.rotate(-90f, (measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat())

        progressPaint.let {
            it.strokeCap = Paint.Cap.BUTT
            it.color = remainingColor
            // The remaining arc, with butt caps, is drawn first. The progress arc with round caps
            // is then drawn over it, so its rounded ends lie on top of the remaining part.
            canvas.drawArc(frameRect, progressAngle, 360f - progressAngle, false, it)

            it.color = progressColor
            it.strokeCap = Paint.Cap.ROUND
            canvas.drawArc(frameRect, 0f, progressAngle, false, it)
        }

        canvas.restoreToCount(layer)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The stroke is inset by half its width so it stays inside the view. For example, a
        // 200×150 view with stroke 10 gives a radius of 75 - 5 = 70.
        radius = (Math.min(w, h) / 2 - strokeWidth / 2)
        frameRect.set(w / 2 - radius, h / 2 - radius, w / 2 + radius, h / 2 + radius)
    }




}

/*
 * Draws a circular progress indicator as two concentric rings, an outer one split into 40 segments
 * and a thin inner one. onSizeChanged derives the radius, stroke widths, gradient shader and both
 * bounding rectangles from the view size, and setProgressValue turns a value into a sweep angle.
 * onDraw paints the progress and remaining arcs on both rings inside an off-screen layer, then
 * erases a dashed circle over the outer ring to cut it into segments. onSizeChanged must run
 * before the first draw because it assigns the lateinit shader.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue

class SegmentCircleProgressBar @JvmOverloads constructor(context: Context,
                                                         attributeSet: AttributeSet? = null,
                                                         defStyle: Int = 0)
    : BaseProgressBar(context, attributeSet, defStyle) {

    private lateinit var outProgressShader: LinearGradient

    private var radius = 0f
    private val progressPaint = Paint()
    private val innerProgressPaint = Paint()
    private val dashPaint = Paint()
    /**
     * CLEAR makes anything drawn with this mode erase pixels instead of painting them.
     */
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private val frameRect = RectF()
    private val smallFrameRect = RectF()

    /**
     * Sweep in degrees for the progress arcs, for example a proportion of 0.25 gives 90.
     */
    var progressAngle = 0f

    init {
        progressPaint.style = Paint.Style.STROKE
        innerProgressPaint.style = Paint.Style.STROKE
        dashPaint.style = Paint.Style.STROKE
        innerProgressPaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics)

        dashPaint.xfermode = xfermode
        progressAngle = 360 * progressProportion
    }

    fun setProgressValue(p: Float) {
        progressProportion = (p - min) / (max - min)
        progress = p
        progressAngle = 360 * progressProportion
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The erase only touches pixels of this off-screen layer, so the CLEAR dashes cut gaps in
        // the rings without punching through whatever sits behind the view.
        val layerId = canvas.saveLayer(null, null)

        // drawArc measures 0 degrees from the 3 o'clock position, so rotating by -90 makes both
        // rings start at 12 o'clock.
        canvas.rotate(-90f, (measuredWidth / 2).toFloat() , (measuredHeight / 2).toFloat())

        innerProgressPaint.shader = outProgressShader
        innerProgressPaint.let {
            canvas.drawArc(smallFrameRect, 0f, progressAngle, false, it)
            it.color = remainingColor
            it.shader = null
            // The remainder arc starts where progress ends and covers the rest of the circle, so a
            // 90 degree progress leaves a 270 degree remainder.
            canvas.drawArc(smallFrameRect, progressAngle, 360f - progressAngle, false, it)
        }

        progressPaint.shader = outProgressShader
        progressPaint.let {
            canvas.drawArc(frameRect, 0f, progressAngle, false, it)
            it.color = remainingColor
            it.shader = null
            canvas.drawArc(frameRect, progressAngle, 360f - progressAngle, false, it)
        }

        // The dashed erasing circle sits on the outer ring's radius and is 2 dp wider than its
        // stroke, so each dash removes a full-width slice and leaves the visible segments.
        canvas.drawCircle((measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat(), radius, dashPaint)

        canvas.restoreToCount(layerId)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The radius is half the smaller side less a 5 dp margin, so the ring fits a non-square
        // view.
        radius = Math.min(w, h) / 2 - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics)
        // The outer stroke scales with the width, for example 20 px on a 400 px view.
        progressPaint.strokeWidth = w / 20f
        dashPaint.strokeWidth = progressPaint.strokeWidth + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)

        // The gradient runs from the bottom-right corner at reduced alpha to the full progress
        // color at the top-left corner.
        outProgressShader = LinearGradient(w / 1f, h / 1f, 0f, 0f, progressColor and 0x0fffffff, progressColor, Shader.TileMode.CLAMP)

        // Dividing the circumference by 40 gives one period per segment; each dash erases the
        // first quarter and keeps three quarters, so 40 visible segments are separated by 40 gaps.
        val segmentLength: Double = 2 * Math.PI * radius / 40
        dashPaint.pathEffect = DashPathEffect(floatArrayOf((segmentLength / 4).toFloat(), segmentLength.toFloat() - (segmentLength / 4).toFloat()), 0f)

        frameRect.set((w / 2).toFloat() - radius, (h / 2).toFloat() - radius, (w / 2).toFloat() + radius, (h / 2).toFloat() + radius)
        // The inner ring uses 85 percent of the outer radius, around the same center.
        smallFrameRect.set(((w / 2) - radius * 0.85).toFloat(), ((h / 2) - radius * 0.85).toFloat(), ((w / 2) + radius * 0.85).toFloat(), ((h / 2) + radius * 0.85).toFloat())
    }
}

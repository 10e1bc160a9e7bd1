/*
 * Abstract base view that holds the state shared by progress bars: the min/max range, the current
 * progress, a precomputed proportion and two colours. Initial values come from the BaseProgressBar
 * styleable attributes. Subclasses draw from progressProportion, so any change to progress has to
 * recompute it as well.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.taltatro.smartcampus.R

/*
 * 进度条基类
 */

abstract class BaseProgressBar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : View(context, attributeSet, defStyle) {
    /**
     * 最大值
     */
    var max = 100f
        set(value) {
            // A zero or negative max would turn the proportion's divisor non-positive, so such
            // values reset max to 100.
            field = if (value <= 0f) 100f else value
        }

    /**
     * 最小值
     */
    var min = 0f

    /**
     * 当前进度
     */
    protected var progress = 0f

    /**
     * 比例值
     */
    protected var progressProportion = 0f

    /**
     * 进度颜色
     */
    var progressColor = Color.GREEN

    /**
     * 剩余未完成部分
     */
    var remainingColor = Color.RED

    init {
        val mArray = context.obtainStyledAttributes(attributeSet, R.styleable.BaseProgressBar)
        max = mArray.getFloat(R.styleable.BaseProgressBar_max, 100f)
        min = mArray.getFloat(R.styleable.BaseProgressBar_min, 0f)
        progress = mArray.getFloat(R.styleable.BaseProgressBar_progress, 0f)
        progressColor = mArray.getColor(R.styleable.BaseProgressBar_progressColor, Color.GREEN)
        remainingColor = mArray.getColor(R.styleable.BaseProgressBar_remainingColor, Color.RED)
        mArray.recycle()
        // Example: progress 25, max 100 and min 0 give 0.25.
        progressProportion = if (max != min) (progress - min) / (max - min) else 0f
    }

}

// Stand-in for MPAndroidChart's components (not served by Maven Central): the settings of a chart's legend, description and axes, and a marker view.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.DashPathEffect
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

open class ComponentBase {
    var isEnabled: Boolean = true
}

class Legend : ComponentBase()

class Description : ComponentBase()

open class AxisBase : ComponentBase() {
    var axisMinimum: Float = 0f
    var valueFormatter: ValueFormatter = object : ValueFormatter() {}
    var labelCount: Int = 6
        private set
    var drawAxisLine: Boolean = true
        private set
    var drawGridLines: Boolean = true
        private set
    var gridDashedLine: DashPathEffect? = null
        private set

    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count
    }

    fun setDrawAxisLine(enabled: Boolean) {
        drawAxisLine = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }

    fun setGridDashedLine(effect: DashPathEffect) {
        gridDashedLine = effect
    }
}

class YAxis : AxisBase()

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position: XAxisPosition = XAxisPosition.TOP
}

/**
 * A view inflated from a layout, to be shown at a highlighted value: refreshContent fills and
 * measures it, and getOffset places it relative to the value's point.
 */
open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {

    init {
        LayoutInflater.from(context).inflate(layoutResource, this)
    }

    open fun refreshContent(e: Entry, highlight: Highlight) {
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    open fun getOffset(): MPPointF = MPPointF(0f, 0f)
}

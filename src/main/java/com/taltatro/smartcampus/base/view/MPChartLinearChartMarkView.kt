/*
 * Shows a chart marker that displays the highlighted point's value with a unit suffix, inflated
 * from its own layout and positioned by the offset below.
 */
package com.taltatro.smartcampus.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.taltatro.smartcampus.R

@SuppressLint("SetTextI18n")
class MPChartLinearChartMarkView(context: Context, private val unit: String) : MarkerView(context, R.layout.custom_line_chart_marker_view) {

    /**
     * Looked up once in the inflated marker layout when the view is built.
     */
    private val valueTv: TextView = findViewById(R.id.value_tv)

    override fun refreshContent(e: Entry, highlight: Highlight) {

        super.refreshContent(e, highlight)

        try {
            // The y value is truncated, not rounded, so 23.7 with unit "%" shows "23%".
            valueTv.text = "${e.y.toInt()}$unit"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.refreshContent(e, highlight)
    }


    /**
     * markView相对于一个点的偏移量
     * 这里设置的 -width / 2  往x轴左方向偏移width的一半
     * y轴 方向 往上偏移 markView的高，再往下偏移 8dp
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, Resources.getSystem().displayMetrics))
}

// Stand-in for MPAndroidChart (not served by Maven Central): hears which entry of a chart is highlighted.
package com.github.mikephil.charting.listener

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

interface OnChartValueSelectedListener {
    fun onValueSelected(e: Entry, h: Highlight?)

    fun onNothingSelected()
}

// Stand-in for MPAndroidChart's data classes (not served by Maven Central): entries, bar data sets and the data a chart is given.
package com.github.mikephil.charting.data

open class Entry(val x: Float, val y: Float)

class BarEntry(x: Float, y: Float) : Entry(x, y)

class BarDataSet(val entries: List<BarEntry>, val label: String) {
    var color: Int = 0xFF8CEAFF.toInt()
    var highLightColor: Int = 0xFFFFBB73.toInt()
}

class BarData(vararg dataSets: BarDataSet) {
    val dataSets: List<BarDataSet> = dataSets.toList()

    /**
     * Width of a bar in units of the x axis, on which entries usually sit one unit apart.
     */
    var barWidth: Float = 0.85f

    var drawValues: Boolean = true
        private set

    val xMin: Float get() = dataSets.flatMap { it.entries }.minOfOrNull { it.x } ?: 0f
    val xMax: Float get() = dataSets.flatMap { it.entries }.maxOfOrNull { it.x } ?: 0f
    val yMax: Float get() = dataSets.flatMap { it.entries }.maxOfOrNull { it.y } ?: 0f

    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }
}

/**
 * Line data is only held by the app's data items here; no chart draws it.
 */
class LineData

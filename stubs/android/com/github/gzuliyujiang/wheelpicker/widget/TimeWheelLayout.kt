// Stand-in for AndroidPicker's wheelpicker (not served by Maven Central): hour and minute wheels kept inside a range of times.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity

class TimeWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseWheelLayout(context, attrs) {

    private val hourLabel = TextView(context)
    private val minuteLabel = TextView(context)
    private val hourWheel = addWheel(hourLabel)
    private val minuteWheel = addWheel(minuteLabel)
    private var startValue = TimeEntity(0, 0, 0)
    private var endValue = TimeEntity(23, 59, 59)

    val selectedHour: Int get() = hourWheel.value
    val selectedMinute: Int get() = minuteWheel.value

    init {
        hourWheel.setOnValueChangedListener { _, _, _ -> link(true) }
        setRange(startValue, endValue, startValue)
    }

    /**
     * A default outside the range starts the wheels at the nearer end of the range.
     */
    fun setRange(startValue: TimeEntity, endValue: TimeEntity, defaultValue: TimeEntity) {
        this.startValue = startValue
        this.endValue = endValue
        val key = { time: TimeEntity -> time.hour * 60 + time.minute }
        val value = if (key(defaultValue) < key(startValue)) startValue
        else if (key(defaultValue) > key(endValue)) endValue else defaultValue
        hourWheel.setRange(startValue.hour, endValue.hour)
        hourWheel.value = value.hour
        link(false)
        minuteWheel.value = value.minute
    }

    /**
     * Limits the minute wheel to the minutes of the picked hour inside the range.
     */
    private fun link(hourChanged: Boolean) {
        val hour = hourWheel.value
        minuteWheel.setRange(
            if (hour == startValue.hour) startValue.minute else 0,
            if (hour == endValue.hour) endValue.minute else 59
        )
        if (linkageResets && hourChanged) minuteWheel.value = minuteWheel.minValue
    }

    fun getHourLabelView(): TextView = hourLabel

    fun getMinuteLabelView(): TextView = minuteLabel
}

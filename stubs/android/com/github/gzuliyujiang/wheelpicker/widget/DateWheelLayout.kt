// Stand-in for AndroidPicker's wheelpicker (not served by Maven Central): year, month and day wheels kept inside a range of days.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar
import java.util.GregorianCalendar

class DateWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseWheelLayout(context, attrs) {

    private val yearLabel = TextView(context)
    private val monthLabel = TextView(context)
    private val dayLabel = TextView(context)
    private val yearWheel = addWheel(yearLabel)
    private val monthWheel = addWheel(monthLabel)
    private val dayWheel = addWheel(dayLabel)
    private var startValue = DateEntity(1900, 1, 1)
    private var endValue = DateEntity(2100, 12, 31)

    val selectedYear: Int get() = yearWheel.value
    val selectedMonth: Int get() = monthWheel.value
    val selectedDay: Int get() = dayWheel.value

    init {
        yearWheel.setOnValueChangedListener { _, _, _ -> link(yearWheel) }
        monthWheel.setOnValueChangedListener { _, _, _ -> link(monthWheel) }
        setRange(startValue, endValue, DateEntity.target(Calendar.getInstance()))
    }

    /**
     * A default outside the range starts the wheels at the nearer end of the range.
     */
    fun setRange(startValue: DateEntity, endValue: DateEntity, defaultValue: DateEntity) {
        this.startValue = startValue
        this.endValue = endValue
        val key = { date: DateEntity -> date.year * 10000 + date.month * 100 + date.day }
        val value = if (key(defaultValue) < key(startValue)) startValue
        else if (key(defaultValue) > key(endValue)) endValue else defaultValue
        yearWheel.setRange(startValue.year, endValue.year)
        yearWheel.value = value.year
        link(null)
        monthWheel.value = value.month
        link(null)
        dayWheel.value = value.day
    }

    /**
     * Limits the month wheel to the months of the picked year inside the range, and the day wheel
     * to the days of the picked month inside the range.
     */
    private fun link(changed: NumberPicker?) {
        val year = yearWheel.value
        monthWheel.setRange(
            if (year == startValue.year) startValue.month else 1,
            if (year == endValue.year) endValue.month else 12
        )
        if (linkageResets && changed == yearWheel) monthWheel.value = monthWheel.minValue
        val month = monthWheel.value
        val daysInMonth = GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
        dayWheel.setRange(
            if (year == startValue.year && month == startValue.month) startValue.day else 1,
            if (year == endValue.year && month == endValue.month) endValue.day else daysInMonth
        )
        if (linkageResets && changed != null) dayWheel.value = dayWheel.minValue
    }

    fun getYearLabelView(): TextView = yearLabel

    fun getMonthLabelView(): TextView = monthLabel

    fun getDayLabelView(): TextView = dayLabel
}

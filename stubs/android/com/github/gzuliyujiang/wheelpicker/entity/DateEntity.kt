// Stand-in for AndroidPicker's wheelpicker (not served by Maven Central): a day as year, month (1 to 12) and day of month.
package com.github.gzuliyujiang.wheelpicker.entity

import java.util.Calendar
import java.util.Date

class DateEntity(val year: Int, val month: Int, val day: Int) {

    companion object {

        @JvmStatic
        fun target(calendar: Calendar) = DateEntity(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        @JvmStatic
        fun target(date: Date) = target(Calendar.getInstance().apply { time = date })
    }
}

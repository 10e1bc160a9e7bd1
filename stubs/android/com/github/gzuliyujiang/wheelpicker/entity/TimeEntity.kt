// Stand-in for AndroidPicker's wheelpicker (not served by Maven Central): a time of day as hour (0 to 23), minute and second.
package com.github.gzuliyujiang.wheelpicker.entity

import java.util.Calendar
import java.util.Date

class TimeEntity(val hour: Int, val minute: Int, val second: Int) {

    companion object {

        @JvmStatic
        fun target(hour: Int, minute: Int, second: Int) = TimeEntity(hour, minute, second)

        @JvmStatic
        fun target(date: Date): TimeEntity {
            val calendar = Calendar.getInstance().apply { time = date }
            return TimeEntity(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND)
            )
        }
    }
}

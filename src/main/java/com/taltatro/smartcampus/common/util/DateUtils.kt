/*
 * Formats the current time or a given Date as strings with fixed patterns. It also answers day
 * questions by comparing formatted day strings. Every call builds a new SimpleDateFormat, so the
 * default locale and time zone apply each time.
 */
package com.taltatro.smartcampus.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 时间处理工具类
 */
object DateUtils {

    private const val DATE_FORMAT = "yyyy-MM-dd"
    private const val TIME_FORMAT = "HH:mm:ss"
    private const val MONTH_FORMAT = "MM/dd"
    /**
     * The combined pattern is the date pattern, a space, then the time pattern.
     */
    private const val DATE_TIME_FORMAT = "$DATE_FORMAT $TIME_FORMAT"

    /**
     * 当前时间和日期
     */
    fun nowDateAndTime() = SimpleDateFormat(DATE_TIME_FORMAT).format(Date())

    /**
     * 当前日期
     */
    fun nowDate(): String = SimpleDateFormat(DATE_FORMAT).format(Date())

    /**
     * 当前月日
     */
    fun nowMonth(): String = SimpleDateFormat(MONTH_FORMAT).format(Date())

    /**
     * 当前时间
     */
    fun nowTime(): String = SimpleDateFormat(TIME_FORMAT).format(Date())

    /**
     * 将日期转成时间日期
     */
    fun Date.toDateAndTime() = SimpleDateFormat(DATE_TIME_FORMAT).format(this)

    /**
     * 将日期转成日期
     */
    fun Date.toDate() = SimpleDateFormat(DATE_FORMAT).format(this)
    fun Date.format(format: String) = SimpleDateFormat(format).format(this)
    /**
     * Both overloads share the name formatDate for Java callers. Their parameter lists differ, so
     * the JVM signatures stay distinct.
     */
    @JvmName("formatDate")
    fun toDate(date: Date) = date.toDate()
    @JvmName("formatDate")
    fun format(date: Date, format: String) = date.format(format)


    /**
     * 将日期转成时间
     */
    fun Date.toTime() = SimpleDateFormat(TIME_FORMAT).format(this)

    /**
     * Compares yyyy-MM-dd strings, so any time within the same calendar day in the default zone
     * counts as today.
     */
    fun Date.isToday() = nowDate() == toDate()

    /**
     * Steps back exactly 86,400,000 ms from now and compares only the day part.
     */
    fun Date.isYesterday() =
        Date(System.currentTimeMillis() - (1000 * 60 * 60 * 24)).toDate() == toDate()

    /**
     * 获取当前月有多少天
     */
    fun Date.currentMonthDayCount(): Int {
        val date = this
        return Calendar.getInstance().apply {
            time = date
            set(Calendar.DATE, 1)
            // Rolling DATE wraps within the month without changing it. From day 1, -1 lands on the
            // last day, for example 29 in a leap-year February.
            roll(Calendar.DATE, -1)
        }.get(Calendar.DATE)
    }
}

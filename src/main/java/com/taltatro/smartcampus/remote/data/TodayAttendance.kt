/*
 * Holds one school's attendance counts for the day: expected, attended, late and absent.
 */
package com.taltatro.smartcampus.remote.data

data class TodayAttendance(
    val attendanceNum: Int,
    val lateNum: Int,
    val noneAttendanceNum: Int,
    val schoolId: String,
    val schoolName: String,
    val shouldArriveNum: Int
)

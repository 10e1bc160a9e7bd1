/*
 * Holds one student's attendance: class, name, portrait, today's times and per-day entries.
 */
package com.taltatro.smartcampus.remote.data

data class StudentAttendanceDetails(
    val className: String?,
    val headPortrait: String?,
    val infos: List<StudentAttendanceDetailsInfo>,
    val studentName: String?,
    val todayTime: StudentAttendanceDetailsTodayTime
)

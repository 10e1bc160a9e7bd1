/*
 * Today's arrival and departure, with the same fields as the per-day record.
 */
package com.taltatro.smartcampus.remote.data

data class StudentAttendanceDetailsTodayTime(
    val leaveSchoolState: Int,
    val leaveSchoolTime: String?,
    val toSchoolState: Int,
    val toSchoolTime: String?
)

/*
 * Pairs a nullable date with that day's arrival and departure record.
 */
package com.taltatro.smartcampus.remote.data

data class StudentAttendanceDetailsInfo(
    val date: String?,
    val inAndOutSchoolTime: StudentAttendanceDetailsInAndOutSchoolTime
)

/*
 * One day's arrival and departure, each a nullable time with an integer state.
 */
package com.taltatro.smartcampus.remote.data

data class StudentAttendanceDetailsInAndOutSchoolTime(
    val leaveSchoolState: Int,
    val leaveSchoolTime: String?,
    val toSchoolState: Int,
    val toSchoolTime: String?
)

/*
 * Holds the count of students not signed in, zero by default.
 */
package com.taltatro.smartcampus.remote.data

data class StudentAttendance(
    var noneAttendanceNum: Long = 0 //未签到人数
)

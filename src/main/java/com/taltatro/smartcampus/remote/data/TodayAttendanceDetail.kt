/*
 * Holds the same counts as TodayAttendance plus per-student records; school id and name may be
 * null here.
 */
package com.taltatro.smartcampus.remote.data

data class TodayAttendanceDetail(
    val attendanceNum: Int,
    val lateNum: Int,
    val noneAttendanceNum: Int,
    val schoolId: String?,
    val schoolName: String?,
    val shouldArriveNum: Int,
    val studentRecords: List<StudentRecord>
)

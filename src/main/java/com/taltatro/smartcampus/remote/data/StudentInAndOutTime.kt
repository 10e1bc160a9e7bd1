/*
 * A nullable creation date with nullable arrival and departure times, and no state codes.
 */
package com.taltatro.smartcampus.remote.data

data class StudentInAndOutTime(
    val createDate: String?,
    val leaveSchoolTime: String?,
    val toSchoolTime: String?
)

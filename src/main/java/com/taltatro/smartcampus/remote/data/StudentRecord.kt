/*
 * Immutable record of one student's arrival; only state cannot be null.
 */
package com.taltatro.smartcampus.remote.data

data class StudentRecord(
    val arriveTime: String?,
    val className: String?,
    val headPortrait: String?,
    val state: Int,
    val studentId: String?,
    val studentName: String?
)

/*
 * A teacher's name, duty and contact number, all required and non-null.
 */
package com.taltatro.smartcampus.remote.data

data class TeacherContactNumber(
    val contactNumber: String,
    val teacherDuty: String,
    val teacherName: String
)

/*
 * Carries one staff member's identity, contact, certificate and role details, tied to a school by
 * schoolId.
 */
package com.taltatro.smartcampus.remote.data

/**
 * Every field is required and non-null; age and sex are numbers, the rest are strings.
 */
data class SchoolStaffInfo(
    val address: String,
    val age: Int,
    val birthday: String,
    val censusRegister: String,
    val certificateNo: String,
    val certificateType: String,
    val contactNumber: String,
    val headPortrait: String,
    val identifier: String,
    val name: String,
    val remark: String,
    val role: String,
    val schoolId: String,
    val sex: Int
)

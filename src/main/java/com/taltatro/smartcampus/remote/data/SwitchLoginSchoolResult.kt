/*
 * Holds the user profile returned when the login school is switched: identity, contact, school,
 * grade, class and role details. Every field is a nullable string except age and accessRestrict,
 * which are non-null integers.
 */
package com.taltatro.smartcampus.remote.data

/**
 * Data-class equality compares all twenty-eight fields, so two results are equal only when every
 * field matches.
 */
data class SwitchLoginSchoolResult(
    val age: Int,
    val areaId: String?,
    val areaName: String?,
    val avatar: String?,
    val birthday: String?,
    val certificateNo: String?,
    val certificateType: String?,
    val classId: String?,
    val classnName: String?,
    val duty: String?,
    val gradeDepartment: String?,
    val gradeId: String?,
    val gradeLevel: String?,
    val gradeName: String?,
    val phone: String?,
    val realname: String?,
    val role: String?,
    val roleText: String?,
    val schoolId: String?,
    val schoolName: String?,
    val sex: String?,
    val staffId: String?,
    val studentId: String?,
    val subject: String?,
    val tenantId: String?,
    val userId: String?,
    val username: String?,
    val accessRestrict : Int
)

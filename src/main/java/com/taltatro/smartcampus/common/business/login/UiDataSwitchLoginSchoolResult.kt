/*
 * Holds one user's profile with school, grade, class and role details as read-only, non-null
 * values; being a data class, it compares by value and offers copy for changed instances.
 */
package com.taltatro.smartcampus.common.business.login

/**
 * Only age and accessRestrict are Int; every other field is a String.
 */
data class UiDataSwitchLoginSchoolResult(
    val age: Int,
    val areaId: String,
    val areaName: String,
    val avatar: String,
    val birthday: String,
    val certificateNo: String,
    val certificateType: String,
    val classId: String,
    val className: String,
    val duty: String,
    val gradeDepartment: String,
    val gradeId: String,
    val gradeLevel: String,
    val gradeName: String,
    val phone: String,
    val realName: String,
    val role: String,
    val roleText: String,
    val schoolId: String,
    val schoolName: String,
    val sex: String,
    val staffId: String,
    val studentId: String,
    val subject: String,
    val tenantId: String,
    val userId: String,
    val userName: String,
    val accessRestrict: Int,
)

/*
 * Read-only record linking a class to its school, grade, room and teacher, with the teacher's duty
 * and contact numbers.
 */
package com.taltatro.smartcampus.remote.data

data class ListPatriarchClass(
    val className: String,
    val classRoomName: String,
    val contactNumber: String,
    val gradeName: String,
    val schoolId: String,
    val schoolName: String,
    val studentNumber: String,
    val teacherContactNumbers: List<TeacherContactNumber>,
    val teacherDuty: String,
    val teacherName: String
)

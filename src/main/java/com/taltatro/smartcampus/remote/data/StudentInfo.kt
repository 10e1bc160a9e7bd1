/*
 * Holds one student's profile as mutable, non-null properties that can be reassigned after
 * construction.
 */
package com.taltatro.smartcampus.remote.data

/**
 * Every property has a default, so StudentInfo() needs no arguments; missing text stays an empty
 * string and missing numbers stay 0, never null.
 */
data class StudentInfo(
    var address: String = "",
    var age: Int = 0,
    var birthday: String = "",
    var censusRegister: String = "",
    var certificateNo: String = "",
    var certificateType: String = "",
    var classId: String = "",
    var className: String = "",
    var dormitoryType: String = "",
    var headPortrait: String = "",
    var id: String = "",
    var identifier: String = "",
    var name: String = "",
    var remark: String = "",
    var schoolId: String = "",
    var sex: Int = 0,
    var studentStatus: String = ""
)

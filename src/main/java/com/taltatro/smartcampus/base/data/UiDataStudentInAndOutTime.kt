package com.taltatro.smartcampus.base.data

/**
 * 学生进出时间
 */
data class UiDataStudentInAndOutTime(
    /**
     * 到校时间
     */
    val toSchoolTime: String,
    /**
     * 离校时间
     */
    val leaveSchoolTime: String,
    /**
     * 创建日期
     */
    val createDate: String
)

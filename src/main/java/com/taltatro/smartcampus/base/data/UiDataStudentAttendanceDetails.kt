package com.taltatro.smartcampus.base.data

/**
 * 学生考勤详情
 */
data class UiDataStudentAttendanceDetails(
    /**
     * 班级名称
     */
    val className: String,
    /**
     * 学生头像
     */
    val headPortrait: String,
    /**
     * 信息
     */
    val infos: List<UiDataStudentAttendanceDetailsInfo>,
    /**
     * 学生姓名
     */
    val studentName: String,
    /**
     * 今天时间
     */
    val todayTime: UiDataStudentAttendanceDetailsTodayTime
) {
    /**
     * 信息
     */
    data class UiDataStudentAttendanceDetailsInfo(
        /**
         * 日期
         */
        val date: String,
        /**
         * 进出校时间
         */
        val inAndOutSchoolTime: UiDataStudentAttendanceDetailsInAndOutSchoolTime
    )

    /**
     * 今天时间
     */
    data class UiDataStudentAttendanceDetailsTodayTime(
        /**
         * 离校状态
         */
        val leaveSchoolState: Int,
        /**
         * 离校时间
         */
        val leaveSchoolTime: String,
        /**
         * 到校状态
         */
        val toSchoolState: Int,
        /**
         * 到校时间
         */
        val toSchoolTime: String
    )
    /**
     * 进出校时间
     */
    data class UiDataStudentAttendanceDetailsInAndOutSchoolTime(
        /**
         * 离校状态
         */
        val leaveSchoolState: Int,
        /**
         * 离校时间
         */
        val leaveSchoolTime: String,
        /**
         * 到校状态
         */
        val toSchoolState: Int,
        /**
         * 到校时间
         */
        val toSchoolTime: String
    )
}

/*
 * Holds one user's reminder switches as integers. There are no defaults, so the user ID and every
 * flag must be supplied.
 */
package com.taltatro.smartcampus.remote.data

data class UserReminderSettings(
    val attendanceRemind: Int, //考勤打卡提醒 integer
    val classHomeworkRemind: Int, //班级作业提醒 integer
    val classNoticeRemind: Int, //班级通知提醒 integer
    val personnelTrackRemind: Int, //人员轨迹追踪提醒 integer
    val userId: String //用户ID string
)

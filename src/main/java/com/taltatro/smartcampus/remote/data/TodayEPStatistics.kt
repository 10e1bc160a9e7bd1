package com.taltatro.smartcampus.remote.data

/**
 * 今日出入人员统计信息
 */
data class TodayEPStatistics(
    var accessPersonnelNum: Long = 0, // 出入人数
    var disinfectNum: Long = 0, // 消毒人数
    var healthCodeNum: Long = 0 // 健康码人数
)

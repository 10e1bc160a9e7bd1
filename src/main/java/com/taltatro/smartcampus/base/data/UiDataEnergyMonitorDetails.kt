/*
 * Holds one area's electricity detail, where the name may be null: a series of consumption values
 * with time labels, plus month, week and today totals and today's power.
 */
package com.taltatro.smartcampus.base.data

data class UiDataEnergyMonitorDetails(
    val areaName: String?,
    // 用电量
    val datas: List<Float>,
    // 时间
    val days: List<String>,
    // 本月用电量
    val thisMonthElectricityConsumption: Float,
    // 本周用电量
    val thisWeekElectricityConsumption: Float,
    // 今日用电量
    val todayElectricityConsumption: Float,
    // 今日功率
    val todayPower: Float
)

package com.taltatro.smartcampus.remote.data

/**
 * 区域能耗详情数据模型
 *
 * @param areaName 区域名称
 * @param datas 日期对应的用电量，元素为Float
 * @param days 日期列表，元素为String
 * @param thisMonthElectricityConsumption 本月用电量
 * @param thisWeekElectricityConsumption 本周用电量
 * @param todayElectricityConsumption 今日用电量
 * @param todayPower 今日功率
 */
data class EnergyMonitorDetails(
    val areaName: String?,
    val datas: List<Float>,
    val days: List<String>,
    val thisMonthElectricityConsumption: Float,
    val thisWeekElectricityConsumption: Float,
    val todayElectricityConsumption: Float,
    val todayPower: Float
)

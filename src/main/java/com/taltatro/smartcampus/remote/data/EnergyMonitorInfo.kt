package com.taltatro.smartcampus.remote.data

/**
 * 区域能耗信息数据模型
 *
 * @param areaId 区域ID
 * @param areaName 区域名称
 * @param electricityConsumption 用电量
 * @param power 功率
 */
data class EnergyMonitorInfo(
    val areaId: String?,
    val areaName: String?,
    val electricityConsumption: Float,
    val power: Float
)

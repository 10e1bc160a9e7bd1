/*
 * Holds environment-monitoring results: counts of abnormal and normal areas, a total, and one
 * Index entry per area. Each reading is kept as a string with its own integer status code. Each
 * entry also carries a mutable flag saying whether its details are expanded.
 */
package com.taltatro.smartcampus.business.home.environment

/**
 * Equality, hashCode and copy cover all four properties, including every Index in the list.
 * Index's isDetailShowing is a constructor property, so it takes part in Index equality too. It
 * defaults to false, and flipping it changes whether two otherwise identical entries compare
 * equal.
 */
data class EnvironmentData(
    val abnormalCount: Int,
    val normalCount: Int,
    val total: Int,
    val index:List<Index>
){
    /**
     * 环境监测区域
     * @param areaId 区域id
     * @param areaName 区域名称
     * @param temperature 温度
     * @param humidity 湿度
     * @param status 状态
     * @param illuminance 光照度
     * @param illuminanceStatus 光照度状态
     * @param pm25 PM2.5
     * @param pm25Status PM2.5状态
     * @param formaldehyde 甲醛
     * @param formaldehydeStatus 甲醛状态
     * @param pm10 PM10
     * @param pm10Status PM10状态
     * @param carbonDioxide 二氧化碳
     * @param carbonDioxideStatus 二氧化碳状态
     * @param TVOC 挥发性有机化合物
     * @param TVOCStatus 挥发性有机化合物状态
     * @param reportTime 上报时间
     * @param isDetailShowing 是否展开详情
     */
    data class Index(
        val areaId: String,
        val areaName: String,
        val temperature: String,
        val humidity: String,
        val status: Int,
        val illuminance: String,
        val illuminanceStatus: Int,
        val pm25: String,
        val pm25Status: Int,
        val formaldehyde: String,
        val formaldehydeStatus: Int,
        val pm10: String,
        val pm10Status: Int,
        val carbonDioxide: String,
        val carbonDioxideStatus: Int,
        val TVOC: String,
        val TVOCStatus: Int,
        val reportTime: String,
        var isDetailShowing: Boolean = false
    )
}

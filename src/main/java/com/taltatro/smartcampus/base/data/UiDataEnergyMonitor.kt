/*
 * Holds a total electricity consumption alongside per-area entries, each giving its own
 * consumption and power readings.
 */
package com.taltatro.smartcampus.base.data

data class UiDataEnergyMonitor(
    val infos: List<UiDataEnergyMonitorInfo>,
    // 总用电量
    val totalElectricityConsumption: Float,
) {
    data class UiDataEnergyMonitorInfo(
        val areaId: String,
        val areaName: String,
        // 用电量
        val electricityConsumption: Float,
        // 功率
        val power: Float
    )
}

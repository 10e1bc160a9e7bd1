/*
 * Pairs a list of energy monitor entries with a single Float total for electricity consumption.
 */
package com.taltatro.smartcampus.remote.data

data class EnergyMonitor(
    val infos: List<EnergyMonitorInfo>,
    val totalElectricityConsumption: Float
)

/*
 * Groups the health code, disinfection, temperature and vaccination summaries into one object;
 * none of the four may be null.
 */
package com.taltatro.smartcampus.remote.data

data class TodayDynamic(
    val healthCodeMonitorVo: HealthCodeMonitorVo,
    val personDisinfectVo: PersonDisinfectVo,
    val temperatureMonitorVo: TemperatureMonitorVo,
    val vaccineInoculationVo: VaccineInoculationVo
)

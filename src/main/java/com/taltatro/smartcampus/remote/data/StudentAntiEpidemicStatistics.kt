/*
 * Pairs temperature and vaccine statistics, each a StatisticsData of values and days.
 */
package com.taltatro.smartcampus.remote.data

data class StudentAntiEpidemicStatistics(
    val temperature: StatisticsData,
    val vaccines: StatisticsData
)

/*
 * Holds two lists, numeric values in data and integer days, for statistics.
 */
package com.taltatro.smartcampus.remote.data

data class StatisticsData(
    val data: List<Double>,
    val days: List<Int>
)

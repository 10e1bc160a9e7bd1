/*
 * Carries abnormal, normal and total counts; total is not checked against their sum.
 */
package com.taltatro.smartcampus.remote.data

data class TemperatureMonitorVo(
    val abnormalNum: Int,
    val normalNum: Int,
    val totalNum: Int
)

/*
 * Three mutable head counts that each default to zero when omitted.
 */
package com.taltatro.smartcampus.remote.data

/**
 * Because every parameter has a default, a no-argument constructor also exists.
 */
data class TemperatureMonitor(
    //异常人数
    var abnormalNum: Long = 0,
    //正常人数
    var normalNum: Long = 0,
    //总人数
    var totalNum: Long = 0
)

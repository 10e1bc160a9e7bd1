/*
 * Read-only health-code counts: the total is an Int, while the colour counts are untyped Any.
 */
package com.taltatro.smartcampus.remote.data

data class HealthCodeMonitorVo(
    val greenCodeNum: Any, //绿码
    val redCodeNum: Any,//红码
    val totalNum: Int, //总数
    val yellowCodeNum: Any //黄码
)

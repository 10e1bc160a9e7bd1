package com.taltatro.smartcampus.remote.data

//十天内数据
data class HealthCodeMonitorByTenDays(
    var days: List<Int> = listOf(),//日期
    var datas: List<Long> = listOf() //数据
)

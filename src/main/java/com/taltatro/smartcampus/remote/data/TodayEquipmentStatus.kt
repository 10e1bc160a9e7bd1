/*
 * Holds abnormal, online and overtime equipment counts, each defaulting to zero.
 */
package com.taltatro.smartcampus.remote.data

data class TodayEquipmentStatus(
    var abnormalNum: Long = 0L,
    var onlineNum: Long = 0L,
    var overtimeNum: Long = 0
)

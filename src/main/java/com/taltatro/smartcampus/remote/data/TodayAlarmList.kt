/*
 * Holds one page of Alarm records together with its paging fields and sort orders.
 */
package com.taltatro.smartcampus.remote.data

class TodayAlarmList(
    val countId: String,
    val current: Int,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<Alarm>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)

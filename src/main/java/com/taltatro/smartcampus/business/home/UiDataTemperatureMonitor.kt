/*
 * Carries body temperature counts for a home page widget and derives the normal share as a rounded
 * whole percent.
 */
package com.taltatro.smartcampus.business.home

/**
 * 首页 体温监测部件 UI实体
 *
 */
data class UiDataTemperatureMonitor(
    val totalCount: Long,
    val normalCount: Long,
    val abnormalCount: Long,
) {
    /**
     * 体温正常占比
     */
    val normalPercent: Int
        get() {
            // A zero total returns 0 instead of dividing by zero. Otherwise adding 0.5 before
            // toInt rounds the result: 2 of 3 gives 66.67 + 0.5, which becomes 67.
            return if (totalCount == 0L) {
                0
            } else {
                (normalCount.toFloat() / totalCount * 100f + 0.5f).toInt()
            }
        }
}

/*
 * Reports sterilizedCount as a rounded whole percentage of totalCount (1 of 8 gives 12.5 + 0.5,
 * which becomes 13) and returns 0 when totalCount is zero.
 */
package com.taltatro.smartcampus.business.home

data class UiDataPersonDisinfect(
    val totalCount: Long,
    val sterilizedCount: Long,
    val unSterilizedCount: Long

) {
    fun getDisinfectPercent(): Int {
        if (totalCount == 0L) {
            return 0
        } else {
            val value = sterilizedCount.toFloat() / totalCount * 100f + 0.5f
            return value.toInt()
        }
    }
}

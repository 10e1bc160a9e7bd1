/*
 * Carries vaccination counts for a home page widget and derives the vaccinated share as a rounded
 * whole percent. unVaccinatedCount is stored as given, not derived.
 */
package com.taltatro.smartcampus.business.home

/**
 * 首页 疫苗接种部件 UI实体
 *
 */
data class UiDataVaccineInoculation (
    val totalPersonCount: Long,
    val vaccinatedCount: Long,
    val unVaccinatedCount: Long
) {
    /**
     * 已接种占比
     */
    val vaccinatedPercent: Int
        get() {
            // An empty population yields 0. Otherwise adding 0.5 before toInt rounds halves up: 1
            // of 8 gives 12.5 + 0.5, which becomes 13.
            return if (totalPersonCount == 0L) {
                0
            } else {
                (vaccinatedCount.toFloat() / totalPersonCount * 100f + 0.5f).toInt()
            }
        }
}

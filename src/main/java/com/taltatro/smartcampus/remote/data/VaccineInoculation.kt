/*
 * Holds total, unvaccinated and vaccinated person counts as Long, each defaulting to zero.
 */
package com.taltatro.smartcampus.remote.data

data class VaccineInoculation(
    var totalPersonNum: Long = 0L,
    var unVaccinatedNum: Long = 0L,
    var vaccinatedNum: Long = 0L
)

/*
 * Holds the same three vaccination counts as Int, with no defaults.
 */
package com.taltatro.smartcampus.remote.data

data class VaccineInoculationVo(
    val totalPersonNum: Int,
    val unVaccinatedNum: Int,
    val vaccinatedNum: Int
)

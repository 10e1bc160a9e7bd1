/*
 * Immutable request carrying a required openId and target schoolId, neither defaulted.
 */
package com.taltatro.smartcampus.remote.data

data class SwitchLoginSchoolRequest (
    val openId: String,
    val schoolId: String,
)

/*
 * Holds today's environmental quality label and health ratio, defaulting to empty and zero.
 */
package com.taltatro.smartcampus.remote.data

data class TodayEnvironmentalQuality(
    var environmentalQuality: String = "",
    var healthRatio: Int = 0
)

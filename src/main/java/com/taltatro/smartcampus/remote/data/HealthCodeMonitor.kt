/*
 * Mutable green, yellow, red and total health-code counts, all defaulting to zero.
 */
package com.taltatro.smartcampus.remote.data

data class HealthCodeMonitor(
        var greenCodeNum: Long = 0,
        var yellowCodeNum: Long = 0,
        var redCodeNum: Long = 0,
        var totalNum: Long = 0
)

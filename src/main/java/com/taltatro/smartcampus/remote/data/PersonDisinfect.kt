/*
 * Person sterilization counts, held as Longs that default to zero.
 */
package com.taltatro.smartcampus.remote.data

data class PersonDisinfect(
    var sterilizedNum: Long = 0,
    var totalPersonNum: Long = 0,
    var unSterilizedNum: Long = 0
)

/*
 * The same three sterilization counts as required Ints with no defaults.
 */
package com.taltatro.smartcampus.remote.data

data class PersonDisinfectVo(
    val sterilizedNum: Int,
    val totalPersonNum: Int,
    val unSterilizedNum: Int
)

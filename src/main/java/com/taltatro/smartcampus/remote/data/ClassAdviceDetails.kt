/*
 * Holds one class advice's details, with the same fields as ClassAdviceItem, one for one.
 */
package com.taltatro.smartcampus.remote.data

data class ClassAdviceDetails(
    val addTime: String,
    val content: String,
    val name: String,
    val readState: Int,
    val teacherName: String,
    val title: String
)

/*
 * Carries the same seven read-only fields as ClassHomeworkDetails, one value each.
 */
package com.taltatro.smartcampus.remote.data

data class ClassHomeworkItem(
    val addTime: String,
    val content: String,
    val name: String,
    val readState: Int,
    val subject: String,
    val teacherName: String,
    val title: String
)

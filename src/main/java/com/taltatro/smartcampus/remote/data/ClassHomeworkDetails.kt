/*
 * Holds one homework notice's fields as read-only, non-null values.
 */
package com.taltatro.smartcampus.remote.data

data class ClassHomeworkDetails(
    val addTime: String,
    val content: String,
    val name: String,
    val readState: Int,
    val subject: String,
    val teacherName: String,
    val title: String
)

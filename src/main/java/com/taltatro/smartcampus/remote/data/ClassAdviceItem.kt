/*
 * Holds one entry of a ClassAdvice list; as a data class it gets value equality and copy.
 */
package com.taltatro.smartcampus.remote.data

data class ClassAdviceItem(
    val addTime: String,
    val content: String,
    val name: String,
    val readState: Int,
    val teacherName: String,
    val title: String
)

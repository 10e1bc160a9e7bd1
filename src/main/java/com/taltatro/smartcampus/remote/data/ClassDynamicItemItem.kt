/*
 * Holds one ClassDynamicItem entry, whose fields have the same names and types as
 * ClassAdviceItem's.
 */
package com.taltatro.smartcampus.remote.data

data class ClassDynamicItemItem(
    val addTime: String,
    val content: String,
    val name: String,
    val readState: Int,
    val teacherName: String,
    val title: String
)

/*
 * Holds one campus advice entry; unlike the other records here, every field is non-null.
 */
package com.taltatro.smartcampus.remote.data

data class CampusAdviceInfo(

    val content: String,

    val createBy: String,

    val id: String,

    val pic: String,

    val releaseTime: String,

    val schoolId: String,

    val staffId: String,

    val state: Int,

    val title: String
)

/*
 * Holds one campus-advice record as Gson reads it from JSON, with one property per key.
 */
package com.taltatro.smartcampus.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Only campusAdviceId is renamed: Gson fills it from the JSON key "compusAdviceId", and every
 * other property uses its own name.
 */
data class CampusAdviceItem(
    @SerializedName("compusAdviceId")
    val campusAdviceId: String,
    val content: String,
    val createBy: String,
    val id: String,
    val pic: String,
    val releaseTime: String,
    val schoolId: String,
    val schoolName: String,
    val staffId: String,
    val state: Int,
    val title: String
)

/*
 * Holds a student's portrait, name and photo count; Gson reads photoInfoList from the photoInfos
 * key.
 */
package com.taltatro.smartcampus.remote.data

import com.google.gson.annotations.SerializedName

data class StudentGrowthRecord(
    val headPortrait: String,
    val name: String,
    @SerializedName("photoInfos")val photoInfoList:List<PhotoInfo>,
    val photosNum: Int
)

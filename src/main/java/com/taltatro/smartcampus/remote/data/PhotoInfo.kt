/*
 * Groups a list of photo strings under one creation date string.
 */
package com.taltatro.smartcampus.remote.data

data class PhotoInfo(
    val createDate: String,
    val photos: MutableList<String>
)

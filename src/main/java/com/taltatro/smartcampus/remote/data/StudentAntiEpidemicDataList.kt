/*
 * Wraps a list of student anti-epidemic records under the key data.
 */
package com.taltatro.smartcampus.remote.data

data class StudentAntiEpidemicDataList(
    val data: List<StudentAntiEpidemicData>
)

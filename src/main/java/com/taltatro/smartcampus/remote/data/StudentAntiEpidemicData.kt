/*
 * One student anti-epidemic record; all fields, including temperature and dates, are strings.
 */
package com.taltatro.smartcampus.remote.data

data class StudentAntiEpidemicData(
    val createDate: String,
    val disinfection: String,
    val healthCode: String,
    val nucleinTime: String,
    val temperature: String,
    val vaccinesTimes: String
)

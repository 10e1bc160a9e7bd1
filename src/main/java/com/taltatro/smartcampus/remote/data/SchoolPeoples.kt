/*
 * Holds one page of school people (students or staff, by the requested type) with its paging
 * fields, as returned by app/school/listSchoolPeoples.
 */
package com.taltatro.smartcampus.remote.data

data class SchoolPeoples(
    val current: Int?,
    val pages: Int?,
    val records: List<Record>?
) {
    data class Record(
        val id: String?,
        val name: String?,
        val occupation: String?,
        val duty: String?,
        val className: String?,
        val schoolName: String?,
        val headPortrait: String?,
        val age: Int?,
        val sex: String?,
        val remark: String?,
        val contactNumber: String?,
        val certificateType: String?,
        val certificateNo: String?,
        val department: String?,
        val identifier: String?,
        val studentStatus: String?
    )
}

/*
 * Wraps approved and unapproved counts plus an Info holding a total and visitor records; every
 * field has a default, so no-argument construction works.
 */
package com.taltatro.smartcampus.remote.data

data class VisitorList(
    var approvedNum: Int = 0,
    var unApprovedNum: Int = 0,
    var infos: Info? = Info()
) {
    data class Info(
        var total: Int = 0,
        var records: List<Record> = listOf()
    ) {
        data class Record(
            var accessTime: String = "",
            var auditStatus: Int = 0,
            var id: String = "",
            var intervieweeName: String = "",
            var registerName: String = "",
            var registerTime: String = "",
            var subjectMatter: String = "",
            var telephone: String = ""


        )
    }
}

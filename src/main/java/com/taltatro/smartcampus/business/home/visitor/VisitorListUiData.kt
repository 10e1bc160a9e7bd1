/*
 * Holds what the visitor screen shows: approved and unapproved counts, the total, and the visitor
 * rows, each of which is Parcelable so it can be placed in a Bundle.
 */
package com.taltatro.smartcampus.business.home.visitor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class VisitorListUiData(
    // 已审批数量
    var approvedCount: Int = 0,
    // 未审批数量
    var unApprovedCount: Int = 0,
    // 总数量
    var total: Int = 0,
    // 访客列表
    var visitors: List<Visitor> = emptyList()
) {
    @Parcelize
    data class Visitor(
        var id: String,
        var registerName: String,
        var registerTime: String,
        var intervieweeName: String,
        var intervieweeTime: String,
        var matter: String,
        // 审批状态
        var status: Int = 0,
        var contact: String
    ): Parcelable
}

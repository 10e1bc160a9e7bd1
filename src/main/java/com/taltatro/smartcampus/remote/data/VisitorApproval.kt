/*
 * Pairs an integer audit status with the visitor id it applies to, and the approver's optional
 * remarks; null remarks are left out of the request body.
 */
package com.taltatro.smartcampus.remote.data

data class VisitorApproval(
    val auditStatus: Int,
    val visitorId: String,
    val remarks: String? = null
)

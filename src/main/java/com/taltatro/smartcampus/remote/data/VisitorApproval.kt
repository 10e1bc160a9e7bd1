/*
 * Pairs an integer audit status with the visitor id it applies to.
 */
package com.taltatro.smartcampus.remote.data

data class VisitorApproval(
    val auditStatus: Int,
    val visitorId: String
)

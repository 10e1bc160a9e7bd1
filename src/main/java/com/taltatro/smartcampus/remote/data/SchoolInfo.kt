/*
 * Identifies a school by id, name and tenant id, all nullable.
 */
package com.taltatro.smartcampus.remote.data

data class SchoolInfo(
    val id: String?,
    val name: String?,
    val tenantId: String?
)

/*
 * School entry carried by the school-list flow, holding its id, name and tenant id.
 */
package com.taltatro.smartcampus.common.business.login

data class UiDataSchoolInfo(
    val id: String,
    val name: String,
    val tenantId: String
)

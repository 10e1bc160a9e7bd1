/*
 * Login result that pairs the open id and token with a list of schools.
 */
package com.taltatro.smartcampus.common.business.login

data class UiDataLoginData(
    val openId: String,
    val schools: List<SchoolInfo>,
    val token: String
) {
    data class SchoolInfo(
        val id: String,
        val name: String,
        val tenantId: String
    )
}

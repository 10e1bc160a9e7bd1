/*
 * Login reply holding a nullable token and openId plus a non-null list of schools.
 */
package com.taltatro.smartcampus.remote.data

data class LoginResult(
    val openId: String?,
    val schools: List<SchoolInfo>,
    val token: String?
){
    data class  SchoolInfo(
        val id: String?,
        val name: String?,
        val tenantId: String?
    )
}

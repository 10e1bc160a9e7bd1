/*
 * Holds one page of security records together with the overall total.
 */
package com.taltatro.smartcampus.business.home.security

data class SecurityListInfo (
    val total: Int,
    var list:List<SecurityInfo>
)

/*
 * Pairs an overall total with a nullable list of security detection records.
 */
package com.taltatro.smartcampus.remote.data

data class ListSecurityDetectionInfo(val total:Int,val records:MutableList<SecurityDetectionRecord>?)

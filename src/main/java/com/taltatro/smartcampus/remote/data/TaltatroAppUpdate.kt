/*
 * Pairs an error code and message with a list of Info entries whose fields are all strings.
 */
package com.taltatro.smartcampus.remote.data

data class TaltatroAppUpdate(
    val errcode: Int,
    val errmsg: String,
    val list: List<Info>
) {
    data class Info(
        val Application: String,
        val Remark: String,
        val ServerAddr: String,
        val ServerType: String,
        val UpDate: String,
        val VersionCode: String
    )
}

/*
 * Holds a device alarm summary decoded with Gson: counts of abnormal, online, overtime and total
 * devices, plus a page of alarm records read from the JSON key infos.
 */
package com.taltatro.smartcampus.remote.data

import com.google.gson.annotations.SerializedName

data class StateAlarmList(
    //预警
    val abnormalNum: Int = 0,
    @SerializedName("infos")
    val info: Info? = null,
    // 在线设备
    val onlineNum: Int = 0,
    // 离线设备
    val overtimeNum: Int = 0,
    // 总设备
    val totalNum: Int = 0
) {
    data class Info(
        val records: List<Record>,
        val total: Int = 0
    ) {
        /**
         * Each alarm field is a nullable var, so readers must handle null even with defaults.
         */
        data class Record(
            var alarmTime: String? = "",
            var alertReason: String? = "",
            var alertType: String? = "",
            var areaName: String? = "",
            var deviceMac: String? = "",
            var deviceName: String? = "",
            var devicePic: String? = "",
            var id: String? = ""
        )
    }
}

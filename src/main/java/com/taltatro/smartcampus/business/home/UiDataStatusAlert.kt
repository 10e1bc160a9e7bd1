/*
 * Holds the counts and alert rows for the home page data status alert widget. All fields are
 * mutable, and nothing ties recordTotal to records.size.
 */
package com.taltatro.smartcampus.business.home

/**
 * 首页 数据状态提醒部件 UI实体
 *
 */
data class UiDataStatusAlert(
    var onlineCount: Int,
    var errorCount: Int,
    var timeoutCount: Int,
    var deviceTotal: Int,
    var records: List<Record>,
    var recordTotal: Int,
) {
    /**
     * One alert row. Every field, including alarmTime, is a String, so any formatting or parsing
     * happens outside this class.
     */
    data class Record(
        var id: String,
        var deviceLogo: String,
        var deviceName: String,
        var deviceMac: String,
        var areaName: String,
        var alertType: String,
        var alertReason: String,
        var alarmTime: String,
    )
}

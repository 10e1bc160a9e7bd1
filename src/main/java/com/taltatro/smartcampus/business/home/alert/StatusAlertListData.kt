package com.taltatro.smartcampus.business.home.alert

/**
 * 状态预警
 *
 * :onlineCount 在线设备, :errorCount 异常设备, :timeoutCount 超时设备, :deviceTotal 设备总数
 */
data class StatusAlertListData(
    var onlineCount: Int,
    var errorCount: Int,
    var timeoutCount: Int,
    var deviceTotal: Int,
    var records: List<Record>,
    var recordTotal: Int,
) {
    /**
     * id 记录id,
     * deviceLogo 设备logo,
     * deviceName 设备名称,
     * deviceMac 设备mac,
     * areaName 区域,
     * alertType 预警类型,
     * alertReason 预警原因,
     * alarmTime 预警时间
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

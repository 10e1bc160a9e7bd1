/*
 * Holds one device's identity, picture, integer status and product key, plus a nullable list of
 * attributes; each attribute in turn may carry a nullable list of selectable values.
 */
package com.taltatro.smartcampus.remote.data

/**
 * 设备控制详情
 */
data class DeviceControlDetails(
    val attributes: List<Attribute>?,
    val deviceId: String?,
    val deviceName: String?,
    val devicePic: String?,
    val deviceStatus: Int,
    val externalDeviceId: String?,
    val productKey: String?
) {
    data class Attribute(
        val color: Int,
        val dataType: String?,
        val deviceProName: String?,
        val deviceRelation: Int,
        val flgSwitch: Int,
        val identifier: String?,
        val value: String?,
        val values: List<Value>?
    ) {
        /**
         * One selectable option: a name and string value together with an integer minimum and
         * maximum.
         */
        data class Value(
            val maxValue: Int,
            val minValue: Int,
            val name: String?,
            val value: String?
        )
    }
}

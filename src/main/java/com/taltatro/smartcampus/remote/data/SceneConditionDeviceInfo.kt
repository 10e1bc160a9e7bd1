package com.taltatro.smartcampus.remote.data

/** 场景条件设备信息 */
data class SceneConditionDeviceInfo(
    val areaId: String?,
    val areaName: String?,
    val attributes: List<Attribute>?,
    val deviceName: String?,
    val id: String?
) {
    /** 设备属性 */
    data class Attribute(
        val color: Int?,
        val dataType: String?,
        val deviceProName: String?,
        val identifier: String?,
        val values: List<Value>?,
    ) {
        /** 设备属性选项 */
        data class Value(
            val maxValue: Int?,
            val minValue: Int?,
            val name: String?,
            val value: String?
        )
    }
}

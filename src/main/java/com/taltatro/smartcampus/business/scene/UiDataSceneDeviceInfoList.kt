/*
 * Holds the same device and area fields as UiDataSceneDeviceInfo, but no attributes.
 */
package com.taltatro.smartcampus.business.scene

data class UiDataSceneDeviceInfoList(
    val areaId: String,
    val areaName: String,
    val deviceName: String,
    val id: String
)

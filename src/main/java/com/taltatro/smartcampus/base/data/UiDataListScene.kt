/*
 * Immutable value types for one scene and the device entries it lists; as data classes they
 * compare by value and offer copy().
 */
package com.taltatro.smartcampus.base.data

data class UiDataListScene(
    val deviceInfos: List<UiDataListSceneDeviceInfo>,
    val flgEnable: Int,
    val id: String,
    val remarks: String,
    val sceneName: String,
    val sceneType: Int
    ){


    /**
     * One entry of deviceInfos, pairing a device and its area with a property name, value, delay
     * and priority.
     */
    data class UiDataListSceneDeviceInfo(
        val areaId: String,
        val areaName: String,
        val color: Int,
        val dataType: String,
        val delaySeconds: Int,
        val deviceId: String,
        val deviceIdentifier: String,
        val deviceName: String,
        val devicePic: String,
        val deviceProName: String,
        val deviceProValue: String,
        val priority: Int,
        val productId: String,
        val productName: String
    )
}

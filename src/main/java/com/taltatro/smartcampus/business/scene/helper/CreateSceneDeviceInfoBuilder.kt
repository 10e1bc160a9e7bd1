/*
 * Gathers one scene execution step's choices in mutable fields and turns them into a remote
 * SceneDeviceInfo, returning null until the required choices are set. clone lets a step be edited
 * in a separate builder.
 */
package com.taltatro.smartcampus.business.scene.helper

import com.taltatro.smartcampus.base.data.UiDataArea
import com.taltatro.smartcampus.business.scene.UiDataListSceneDeviceType
import com.taltatro.smartcampus.business.scene.UiDataSceneDeviceInfo
import com.taltatro.smartcampus.remote.data.SceneDeviceInfo

class CreateSceneDeviceInfoBuilder {
    var filterAreaList: List<UiDataArea> = mutableListOf()

    var deviceType: UiDataListSceneDeviceType? = null

    var sceneDeviceList: List<UiDataSceneDeviceInfo> = emptyList()

    var executionAction: UiDataSceneDeviceInfo.Attribute? = null

    var executionResult: UiDataSceneDeviceInfo.Attribute.Value? = null

    var delaySeconds: Int = 0

    fun build(): SceneDeviceInfo? {

        // Only type, devices, action and result are required; filterAreaList and delaySeconds are
        // not checked, so a zero delay still builds.
        if (deviceType == null || sceneDeviceList.isEmpty() || executionAction == null || executionResult == null) return null

        val sceneDevices = sceneDeviceList
        // Every per-device field is joined in the same list order, so positions line up: ids a and
        // b in areas x and y give deviceId "a,b" and areaIds "x,y".
        return SceneDeviceInfo(
            areaId = sceneDevices.joinToString(",") { it.areaId },
            areaName = sceneDevices.joinToString(",") { it.areaName },
            color = executionAction!!.color,
            dataType = executionAction!!.dataType,
            delaySeconds = delaySeconds,
            deviceId = sceneDevices.joinToString(",") { it.id },
            deviceIdentifier = executionAction!!.identifier,
            deviceName = sceneDevices.joinToString(",") { it.deviceName },
            devicePic = deviceType!!.devicePic,
            deviceProName = executionAction!!.deviceProName,
            deviceProValue = executionResult!!.value,
            priority = 0,
            productId = deviceType!!.id,
            productName = deviceType!!.name,
        )
    }

    /**
     * Sets the device type on this builder and returns it, so it stays the one in use.
     */
    fun create(deviceType: UiDataListSceneDeviceType) = apply { this.deviceType = deviceType }

    /**
     * Copies references, not contents: the lists and attribute objects are shared, so reassigning
     * a field on the copy leaves the original unchanged.
     */
    fun clone(): CreateSceneDeviceInfoBuilder {
        return CreateSceneDeviceInfoBuilder().also {
            it.filterAreaList = this.filterAreaList
            it.deviceType = this.deviceType
            it.sceneDeviceList = this.sceneDeviceList
            it.executionAction = this.executionAction
            it.executionResult = this.executionResult
            it.delaySeconds = this.delaySeconds
        }
    }
}

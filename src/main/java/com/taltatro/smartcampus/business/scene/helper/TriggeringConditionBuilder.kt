/*
 * Turns a user's choices for a trigger condition into one SaveSceneEnvironmentConfig.Condition. A
 * caller sets the five properties in any order, then calls build, which returns null until the
 * device type, action, result and condition type are set and the device list is non-empty. The
 * selected devices are flattened into comma-joined strings, and the other fields are copied from
 * the chosen type, attribute and value. clone makes a second builder from the current choices.
 */
package com.taltatro.smartcampus.business.scene.helper

import com.taltatro.smartcampus.base.data.Dic
import com.taltatro.smartcampus.business.scene.UiDataListSceneDeviceType
import com.taltatro.smartcampus.business.scene.UiDataSceneDeviceInfo
import com.taltatro.smartcampus.remote.data.SaveSceneEnvironmentConfig

class TriggeringConditionBuilder {

    var deviceType: UiDataListSceneDeviceType? = null
    var sceneDeviceList: List<UiDataSceneDeviceInfo> = emptyList()
    var executionAction: UiDataSceneDeviceInfo.Attribute? = null
    var executionResult: UiDataSceneDeviceInfo.Attribute.Value? = null
    var conditionType: Dic? = null

    fun build(): SaveSceneEnvironmentConfig.Condition? {
        // These local copies of the mutable properties let the null check below smart-cast them to
        // non-null types.
        val deviceType = deviceType
        val executionAction = executionAction
        val executionResult = executionResult
        val conditionType = conditionType
        return if (deviceType == null || sceneDeviceList.isEmpty() || executionAction == null || executionResult == null || conditionType == null) {
            null
        } else {
            // All four joins walk the list in the same order, so position n in each string refers
            // to the same device; two devices in areas "a" and "b" give areaIds "a,b".
            val areaIds = sceneDeviceList.joinToString(",") { it.areaId }
            val areaNames = sceneDeviceList.joinToString(",") { it.areaName }
            val deviceIds = sceneDeviceList.joinToString(",") { it.id }
            val deviceNames = sceneDeviceList.joinToString(",") { it.deviceName }
            val conditionAttr = executionAction.identifier
            val conditionAttrIcon = deviceType.devicePic
            val conditionAttrName = executionAction.deviceProName
            val conditionValue = executionResult.value
            val deviceProductId = deviceType.id
            val deviceProductName = deviceType.name
            SaveSceneEnvironmentConfig.Condition(
                areaId = areaIds,
                areaName = areaNames,
                conditionType = conditionType.value,
                deviceId = deviceIds,
                deviceIdentifier = conditionAttr,
                deviceName = deviceNames,
                devicePic = conditionAttrIcon,
                deviceProName = conditionAttrName,
                deviceProValue = conditionValue,
                productId = deviceProductId,
                productName = deviceProductName
            )
        }
    }

    /**
     * The copy shares the same list and attribute references, so later assignments on either
     * builder leave the other unchanged.
     */
    fun clone(): TriggeringConditionBuilder {
        return TriggeringConditionBuilder().also {
            it.deviceType = deviceType
            it.sceneDeviceList = sceneDeviceList
            it.executionAction = executionAction
            it.executionResult = executionResult
            it.conditionType = conditionType
        }
    }
}

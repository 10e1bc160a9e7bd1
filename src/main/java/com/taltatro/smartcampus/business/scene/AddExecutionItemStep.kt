/*
 * A non-suspending step that passes a CreateSceneDeviceInfoBuilder unchanged to the activity's
 * addExecutionItem.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.business.scene.helper.CreateSceneDeviceInfoBuilder

fun addExecutionItemStep(
    activity: CreateEnvironmentalChangeSceneActivity,
    builder: CreateSceneDeviceInfoBuilder
) {
    activity.addExecutionItem(builder)
}

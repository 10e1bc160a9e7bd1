/*
 * Receives a newly configured execution-item builder, hands it to the activity's addExecutionItem,
 * then checks again whether saving is allowed with the longer list.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.business.scene.helper.CreateSceneDeviceInfoBuilder

internal class AddExecutionItemCallback(
    private val activity: CreateTimingSceneActivity
) : (CreateSceneDeviceInfoBuilder) -> Unit {
    override fun invoke(builder: CreateSceneDeviceInfoBuilder) {
        activity.addExecutionItem(builder)
        activity.checkCanSaveScene()
    }
}

/*
 * Hands a newly built execution device to the activity to add as an item, then re-runs the save
 * check afterwards.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.business.scene.helper.CreateSceneDeviceInfoBuilder

internal class ExecutionDeviceAddCallback(
    private val activity: CreateEnvironmentalChangeSceneActivity
) : (CreateSceneDeviceInfoBuilder) -> Unit {

    override fun invoke(builder: CreateSceneDeviceInfoBuilder) {
        activity.addExecutionItem(builder)
        activity.checkCanSaveScene()
    }
}

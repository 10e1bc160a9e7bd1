/*
 * Hands a newly built triggering condition to the activity to add, then re-runs the save check so
 * that it sees the new condition.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.business.scene.helper.TriggeringConditionBuilder

internal class TriggeringConditionAddCallback(
    private val activity: CreateEnvironmentalChangeSceneActivity
) : (TriggeringConditionBuilder) -> Unit {

    override fun invoke(triggeringConditionBuilder: TriggeringConditionBuilder) {
        activity.addTriggeringConditionItem(triggeringConditionBuilder)
        activity.checkCanSaveScene()
    }
}

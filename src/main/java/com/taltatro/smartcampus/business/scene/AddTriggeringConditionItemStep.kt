/*
 * A non-suspending step that passes a TriggeringConditionBuilder unchanged to the activity's
 * addTriggeringConditionItem method.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.business.scene.helper.TriggeringConditionBuilder

fun addTriggeringConditionItemStep(
    activity: CreateEnvironmentalChangeSceneActivity,
    builder: TriggeringConditionBuilder
) {
    activity.addTriggeringConditionItem(builder)
}

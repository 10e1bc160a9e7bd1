/*
 * A suspending step that hands the config to the activity's parseTriggerCondition and returns
 * nothing.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.remote.data.SaveSceneEnvironmentConfig

suspend fun parseTriggerConditionStep(
    activity: CreateEnvironmentalChangeSceneActivity,
    config: SaveSceneEnvironmentConfig
) {
    activity.parseTriggerCondition(config)
}

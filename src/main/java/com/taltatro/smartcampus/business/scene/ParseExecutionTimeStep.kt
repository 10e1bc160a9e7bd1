/*
 * A suspending step that delegates to the activity's parseExecutionTime with the given config.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.remote.data.SaveSceneEnvironmentConfig

suspend fun parseExecutionTimeStep(
    activity: CreateEnvironmentalChangeSceneActivity,
    config: SaveSceneEnvironmentConfig
) {
    activity.parseExecutionTime(config)
}

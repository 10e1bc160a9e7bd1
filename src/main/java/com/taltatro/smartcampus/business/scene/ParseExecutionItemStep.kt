/*
 * A suspending step that forwards the config to the activity's parseExecutionItem, with no added
 * logic.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.remote.data.SaveSceneEnvironmentConfig

suspend fun parseExecutionItemStep(
    activity: CreateEnvironmentalChangeSceneActivity,
    config: SaveSceneEnvironmentConfig
) {
    activity.parseExecutionItem(config)
}

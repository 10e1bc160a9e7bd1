/*
 * Suspend extension that hands a saved timer config to the activity's parseExecutionTime.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.remote.data.SaveSceneTimerConfig

internal suspend fun CreateTimingSceneActivity.parseConfigExecutionTime(config: SaveSceneTimerConfig) {
    parseExecutionTime(config)
}

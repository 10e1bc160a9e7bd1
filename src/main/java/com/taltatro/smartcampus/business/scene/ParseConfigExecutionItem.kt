/*
 * Suspend extension that hands a saved timer config to the activity's parseExecutionItem.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.remote.data.SaveSceneTimerConfig

internal suspend fun CreateTimingSceneActivity.parseConfigExecutionItem(config: SaveSceneTimerConfig) {
    parseExecutionItem(config)
}

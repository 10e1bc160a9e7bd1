/*
 * Narrows a nullable condition to the non-null type with a cast. The cast throws on null, so apply
 * it only to values that are already filtered.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.remote.data.SaveSceneEnvironmentConfig

internal object ConditionCastMapper : (SaveSceneEnvironmentConfig.Condition?) -> SaveSceneEnvironmentConfig.Condition {
    override fun invoke(condition: SaveSceneEnvironmentConfig.Condition?) =
        condition as SaveSceneEnvironmentConfig.Condition
}

internal fun SaveSceneEnvironmentConfig.Condition?.toSceneConditionOut() = ConditionCastMapper(this)

/*
 * Maps a triggering condition builder to its built request condition. Because build may yield
 * null, the result type stays nullable.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.business.scene.helper.TriggeringConditionBuilder
import com.taltatro.smartcampus.remote.data.SaveSceneEnvironmentConfig

internal object TriggeringConditionBuildMapper : (TriggeringConditionBuilder) -> SaveSceneEnvironmentConfig.Condition? {
    override fun invoke(builder: TriggeringConditionBuilder) = builder.build()
}

internal fun TriggeringConditionBuilder.toSceneCondition() = TriggeringConditionBuildMapper(this)

/*
 * A predicate that is true exactly for non-null conditions, so filtering with it drops null
 * entries.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.remote.data.SaveSceneEnvironmentConfig

internal object NonNullConditionFilter : (SaveSceneEnvironmentConfig.Condition?) -> Boolean {
    override fun invoke(condition: SaveSceneEnvironmentConfig.Condition?) = condition != null
}

internal fun SaveSceneEnvironmentConfig.Condition?.isSceneCondition() = NonNullConditionFilter(this)

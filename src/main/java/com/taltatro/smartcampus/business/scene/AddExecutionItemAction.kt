/*
 * Wraps adding one execution item to the activity as a suspending function, so it can be launched
 * in a coroutine scope.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.business.scene.helper.CreateSceneDeviceInfoBuilder
import kotlinx.coroutines.CoroutineScope

internal class AddExecutionItemAction(
    private val activity: CreateTimingSceneActivity,
    private val builder: CreateSceneDeviceInfoBuilder
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and only the stored builder is passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) { activity.addExecutionItem(builder) }
}

/*
 * Suspends while collecting the flow through a UiStateCollector, so errors reach handleError and
 * every state reaches collect.
 */
package com.taltatro.smartcampus.business.scene.dialog

import com.taltatro.smartcampus.common.base.UIState
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> collectNetworkFlow(
    flow: Flow<UIState<T>>,
    collect: (UIState<T>) -> Unit,
    fragment: CreateTimingSceneExecutionFragment
) {
    flow.collect(UiStateCollector(collect, fragment))
}

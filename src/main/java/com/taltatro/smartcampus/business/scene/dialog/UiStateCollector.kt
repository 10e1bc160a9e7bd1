/*
 * Collects UI states from a flow. It passes each Failure's error to the fragment's handleError
 * first, then forwards every state, failures included, to onState.
 */
package com.taltatro.smartcampus.business.scene.dialog

import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector<T>(
    private val onState: (UIState<T>) -> Unit,
    private val fragment: CreateTimingSceneExecutionFragment
) : FlowCollector<UIState<T>> {
    override suspend fun emit(value: UIState<T>) {
        if (value is Failure) {
            fragment.handleError(value.e)
        }
        onState(value)
    }
}

/*
 * Collects UI-state flows in fragments and sends failures to the host activity's error handling.
 * Both collectors route every Failure through handleError before handing the state, Failure
 * included, to the caller's callback.
 */
package com.taltatro.smartcampus.common.base.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

open class BaseNetworkFragment : BaseFragment() {

    fun handleError(e: Exception) {
        // Hosts that are not a BaseNetworkActivity get no error handling; the error is dropped
        // silently.
        val activity = requireActivity()
        if (activity is BaseNetworkActivity) activity.handleError(e)
    }

    fun <T> Flow<UIState<T>>.networkLaunchAndCollect(
        state: Lifecycle.State = Lifecycle.State.CREATED,
        collect: (UIState<T>) -> Unit,
    ) {
        lifecycle.coroutineScope.launch {
            // Collection starts each time the view lifecycle reaches state and is cancelled when
            // it drops below it, so the flow is re-collected after each restart.
            viewLifecycleOwner.repeatOnLifecycle(state) {
                this@networkLaunchAndCollect.collect {
                    if (it is Failure) handleError(it.e)
                    collect(it)
                }
            }
        }
    }

    /**
     * Same behaviour as networkLaunchAndCollect, for flows whose payload type is unknown or mixed.
     */
    fun Flow<UIState<*>>.networkLaunchAndCollectAny(
        state: Lifecycle.State = Lifecycle.State.CREATED,
        collect: (UIState<*>) -> Unit,
    ) {
        lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                this@networkLaunchAndCollectAny.collect {
                    if (it is Failure) handleError(it.e)
                    collect(it)
                }
            }
        }
    }

    /**
     * The same two collections for a flow passed as an argument.
     */
    @JvmName("networkLaunchAndCollectFlow")
    fun <T> networkLaunchAndCollect(
        flow: Flow<UIState<T>>,
        state: Lifecycle.State = Lifecycle.State.CREATED,
        collectBlock: (UIState<T>) -> Unit
    ) = flow.networkLaunchAndCollect(state, collectBlock)

    @JvmName("networkLaunchAndCollectAnyFlow")
    fun networkLaunchAndCollectAny(
        flow: Flow<UIState<*>>,
        state: Lifecycle.State = Lifecycle.State.CREATED,
        collectBlock: (UIState<*>) -> Unit
    ) = flow.networkLaunchAndCollectAny(state, collectBlock)
}

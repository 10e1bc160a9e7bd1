/*
 * Reacts to the state of a scene-timer load: on Success it stores the returned config on the
 * activity and asks the view model for config data on every product involved; other states change
 * nothing.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.remote.data.SaveSceneTimerConfig
import com.taltatro.smartcampus.vm.CreateTimingSceneViewModel

internal class SaveSceneStateHandler(
    private val model: CreateTimingSceneViewModel,
    private val activity: CreateTimingSceneActivity
) : (UIState<SaveSceneTimerConfig>) -> Unit {
    override fun invoke(result: UIState<SaveSceneTimerConfig>) {
        val _success = result is Success
        if (_success) {
            val resultData = (result as Success<SaveSceneTimerConfig>).data
            // This gives one id per device info, in order, with duplicates kept.
            val productIds = resultData.deviceInfos.map { it.productId }.toMutableList()
            model.fetchAllConfigData(productIds)
            activity.editTimingConfig = resultData
        }
        if (!_success) {
            val _failure = result is Failure
        }
    }
}

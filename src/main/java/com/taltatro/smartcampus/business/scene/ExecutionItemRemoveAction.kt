/*
 * Click handler that deletes one execution item: its view leaves the content layout, its builder
 * leaves executionDeviceList, then the save state is checked again.
 */
package com.taltatro.smartcampus.business.scene

import android.view.View

import com.taltatro.smartcampus.business.scene.helper.CreateSceneDeviceInfoBuilder
import com.taltatro.smartcampus.databinding.CustomSceneExecutionItemBinding

internal class ExecutionItemRemoveAction(
    private val activity: CreateTimingSceneActivity,
    private val viewBinding: CustomSceneExecutionItemBinding,
    private val deviceInfoBuilder: CreateSceneDeviceInfoBuilder
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewBinding.contentLayout.removeView(viewBinding.root)
        activity.executionDeviceList.remove(deviceInfoBuilder)
        // This runs last so the check sees the shortened list.
        activity.checkCanSaveScene()
    }
}

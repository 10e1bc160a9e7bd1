/*
 * Deletes one execution item when its view is clicked. Its row leaves the activity's content
 * layout and its builder leaves executionDeviceList.
 */
package com.taltatro.smartcampus.business.scene

import android.view.View
import com.taltatro.smartcampus.business.scene.helper.CreateSceneDeviceInfoBuilder
import com.taltatro.smartcampus.databinding.CustomSceneExecutionItemBinding

internal class ExecutionItemRemoveCallback(
    private val activity: CreateEnvironmentalChangeSceneActivity,
    private val viewBinding: CustomSceneExecutionItemBinding,
    private val deviceInfoBuilder: CreateSceneDeviceInfoBuilder
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.viewBinding.contentLayout.removeView(viewBinding.root)
        activity.executionDeviceList.remove(deviceInfoBuilder)
        // Runs after both removals, so the save check sees the shortened list.
        activity.checkCanSaveScene()
    }
}

/*
 * Deletes one triggering condition row on click. Its view leaves the content layout and its
 * builder leaves triggeringConditionList.
 */
package com.taltatro.smartcampus.business.scene

import android.view.View
import com.taltatro.smartcampus.business.scene.helper.TriggeringConditionBuilder
import com.taltatro.smartcampus.databinding.CustomSceneExecutionItemBinding

internal class TriggeringConditionRemoveCallback(
    private val activity: CreateEnvironmentalChangeSceneActivity,
    private val viewBinding: CustomSceneExecutionItemBinding,
    private val deviceInfoBuilder: TriggeringConditionBuilder
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.viewBinding.contentLayout.removeView(viewBinding.root)
        activity.triggeringConditionList.remove(deviceInfoBuilder)
        // Called last, so the save check sees the list without the removed condition.
        activity.checkCanSaveScene()
    }
}

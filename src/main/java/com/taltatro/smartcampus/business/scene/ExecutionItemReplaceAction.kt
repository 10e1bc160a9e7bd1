/*
 * Applies an edited execution-item builder: refreshes the item's views via bindExecutionItem, then
 * swaps the builder into the activity's list.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.business.scene.helper.CreateSceneDeviceInfoBuilder
import com.taltatro.smartcampus.databinding.CustomSceneExecutionItemBinding

internal class ExecutionItemReplaceAction(
    private val activity: CreateTimingSceneActivity,
    private val oldBuilder: CreateSceneDeviceInfoBuilder,
    private val binding: CustomSceneExecutionItemBinding,
    private val viewBinding: CustomSceneExecutionItemBinding
) : (CreateSceneDeviceInfoBuilder) -> Unit {
    override fun invoke(builder: CreateSceneDeviceInfoBuilder) {
        activity.bindExecutionItem(binding, viewBinding, activity, builder)
        // Swap the edited builder in at the position of the old one
        val index = activity.executionDeviceList.indexOf(oldBuilder)
        activity.executionDeviceList.remove(oldBuilder)
        activity.executionDeviceList.add(index, builder)
    }
}

/*
 * Applies an edit to one execution item. It refreshes that item's bound views through the
 * activity, then swaps the edited builder into executionDeviceList.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.business.scene.helper.CreateSceneDeviceInfoBuilder
import com.taltatro.smartcampus.databinding.CustomSceneExecutionItemBinding

internal class ExecutionItemUpdateCallback(
    private val activity: CreateEnvironmentalChangeSceneActivity,
    private val oldBuilder: CreateSceneDeviceInfoBuilder,
    private val binding: CustomSceneExecutionItemBinding,
    private val viewBinding: CustomSceneExecutionItemBinding
) : (CreateSceneDeviceInfoBuilder) -> Unit {

    override fun invoke(builder: CreateSceneDeviceInfoBuilder) {
        activity.bindExecutionItem(
            binding, viewBinding, activity, builder
        )

        // The index is read before removal so that add puts the new builder in the old one's exact
        // slot. This keeps the list order the same as the on-screen order.
        val index = activity.executionDeviceList.indexOf(oldBuilder)
        activity.executionDeviceList.remove(oldBuilder)
        activity.executionDeviceList.add(index, builder)
    }
}

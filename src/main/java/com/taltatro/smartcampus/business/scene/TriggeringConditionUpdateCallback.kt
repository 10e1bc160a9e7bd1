/*
 * Applies an edit to one triggering condition row. The row's bound views are refreshed through the
 * activity, then the edited builder replaces the old one in triggeringConditionList.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.business.scene.helper.TriggeringConditionBuilder
import com.taltatro.smartcampus.databinding.CustomSceneExecutionItemBinding

internal class TriggeringConditionUpdateCallback(
    private val activity: CreateEnvironmentalChangeSceneActivity,
    private val oldBuilder: TriggeringConditionBuilder,
    private val binding: CustomSceneExecutionItemBinding,
    private val viewBinding: CustomSceneExecutionItemBinding
) : (TriggeringConditionBuilder) -> Unit {

    override fun invoke(builder: TriggeringConditionBuilder) {
        activity.bindTriggeringConditionItem(
            binding, viewBinding, activity, builder
        )
        // Reading the index before remove lets add place the new builder at the same position, so
        // the order of conditions is unchanged.
        val index = activity.triggeringConditionList.indexOf(oldBuilder)
        activity.triggeringConditionList.remove(oldBuilder)
        activity.triggeringConditionList.add(index, builder)
    }
}

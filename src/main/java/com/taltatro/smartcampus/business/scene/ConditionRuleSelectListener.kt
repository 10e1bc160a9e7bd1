/*
 * Handles a pick in the condition-rule popup. It closes the popup, moves the single selected mark
 * from the old row to the picked row, and relabels the trigger-conditions header with the picked
 * title.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.adapter.PopupWindowAdapter
import com.taltatro.smartcampus.business.popup.GXPopupWindow

internal class ConditionRuleSelectListener(
    private val window: GXPopupWindow,
    private val adapter: PopupWindowAdapter,
    private val activity: CreateEnvironmentalChangeSceneActivity
) : (PopupWindowAdapter.Item, Int) -> Unit {

    override fun invoke(item: PopupWindowAdapter.Item, index: Int) {
        window.dismiss()
        // This must run before selectedConditionRuleIndex changes. For example, picking row 2
        // while row 0 was selected first clears and redraws row 0, then sets and redraws row 2.
        adapter.itemList[activity.selectedConditionRuleIndex].isSelected = false
        adapter.notifyItemChanged(activity.selectedConditionRuleIndex)
        activity.selectedConditionRuleIndex = index
        item.isSelected = true
        adapter.notifyItemChanged(activity.selectedConditionRuleIndex)
        activity.viewBinding.triggerConditionsLabelTextView.text =
            item.title + activity.getString(R.string.trigger_condition)
    }
}

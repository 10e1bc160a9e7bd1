/*
 * Toggles a tapped row in a multiple-choice list, keeps the list of chosen positions in step,
 * redraws that row and enables confirm only while something is chosen.
 */
package com.taltatro.smartcampus.base.component.dialog

import com.taltatro.smartcampus.base.adapter.PopupWindowAdapter
import com.taltatro.smartcampus.base.adapter.PopupWindowAdapter.Item
import com.taltatro.smartcampus.databinding.DialogMultipleChoiceListBinding

internal class BottomDialogHelperMultipleChoiceItemSelected(
    private val selectedList: MutableList<Int>,
    private val adapter: PopupWindowAdapter,
    private val viewBinding: DialogMultipleChoiceListBinding
) : Function2<Item, Int, Unit> {
    override fun invoke(item: Item, position: Int) {
        item.isSelected = !item.isSelected
        if (item.isSelected)
            selectedList.add(position)
        else
            selectedList.remove(position)

        adapter.notifyItemChanged(position)
        // When the last chosen row is cleared, the list becomes empty and the confirm button is
        // disabled.
        viewBinding.confirmButton.isEnabled = selectedList.isNotEmpty()
    }
}

/*
 * Handles a tap on a sub-area row in the execution-area dialog. It moves the single highlight to
 * the tapped row and replaces the selection map with only that row's area from the currently
 * chosen main area. The confirm button is enabled only while the map holds an entry.
 */
package com.taltatro.smartcampus.base.component.dialog

import androidx.recyclerview.widget.RecyclerView
import com.taltatro.smartcampus.base.adapter.PopupWindowAdapter
import com.taltatro.smartcampus.base.data.UiDataArea
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.databinding.DialogSelectExecutionAreaBinding
import kotlin.jvm.internal.Ref

private class SubAreaItemSelectListener(
    private val adapter: PopupWindowAdapter,
    private val selectedAreaMap: MutableMap<String, UiDataArea>,
    private val executionAreaList: List<UiDataAreaListTree>,
    private val selectedMainAreaIndex: Ref.IntRef,
    private val viewBinding: DialogSelectExecutionAreaBinding
) :
	(PopupWindowAdapter.Item, Int) -> Unit {
	override fun invoke(item: PopupWindowAdapter.Item, index: Int) {
		// Relies on at most one row being selected. indexOfFirst stops at the first match, so only
		// that row is unflagged and redrawn.
		val selectedPosition = adapter.itemList.indexOfFirst { if (it.isSelected) {
			it.isSelected = false; true
		} else false
		}
		if (selectedPosition != RecyclerView.NO_POSITION) {
			adapter.notifyItemChanged(selectedPosition)
		}
		item.isSelected = true
		adapter.notifyItemChanged(index)
		selectedAreaMap.clear()
		val area = executionAreaList[selectedMainAreaIndex.element].areaList[index]
		
		if (item.isSelected) selectedAreaMap[area.areaId] = area
		else selectedAreaMap.remove(area.areaId)
		
		viewBinding.confirmButton.isEnabled = selectedAreaMap.isNotEmpty()
	}
}

/*
 * Handles a tap on a main area by moving the single selection mark from the previously selected
 * row to the tapped one and refilling the sub-area list from that area's children. The shared
 * index box remembers the selected main row across taps, and selectedAreaMap keeps earlier
 * sub-area picks visible.
 */
package com.taltatro.smartcampus.base.component.dialog

import com.taltatro.smartcampus.base.adapter.PopupWindowAdapter
import com.taltatro.smartcampus.base.adapter.PopupWindowAdapter.Item
import com.taltatro.smartcampus.base.data.UiDataArea
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import kotlin.jvm.internal.Ref

internal class BottomDialogHelperMainAreaSelectedListener(
    private val selectedMainAreaIndex: Ref.IntRef,
    private val mainAreaAdapter: BottomDialogHelperMainAreaAdapter,
    private val executionAreaList: List<UiDataAreaListTree>,
    private val subAreaAdapter: PopupWindowAdapter,
    private val selectedAreaMap: MutableMap<String, UiDataArea>,
) : Function2<Item, Int, Unit> {

    override fun invoke(item: Item, position: Int) {


        // Tapping the row that is already selected does nothing, so the sub-area list is not
        // rebuilt.
        if (position >= 0 && position != selectedMainAreaIndex.element) {
            // The stored index must be a valid row of itemList, or this throws.
            mainAreaAdapter.itemList[selectedMainAreaIndex.element].isSelected = false
            mainAreaAdapter.notifyItemChanged(selectedMainAreaIndex.element)
            item.isSelected = true
            mainAreaAdapter.notifyItemChanged(position)
            // For example, going from row 0 to row 2 clears row 0, marks row 2 and stores 2 here.
            selectedMainAreaIndex.element = position

            val collection = ArrayList<Item>()

            val uiDataList = executionAreaList[position].areaList
            val eventItemList = uiDataList.map {
                // A sub-area is shown as selected when its areaId is a key in selectedAreaMap, so
                // picks made under other main areas stay marked.
                Item(it.areaName, selectedAreaMap[it.areaId] != null)
            }

            collection.addAll(eventItemList)
            // The whole sub-area list is replaced rather than merged.
            subAreaAdapter.setItemList(collection)
        }
    }
}

/*
 * Offers area and type filtering without dates. Tapping the area row opens a picker of area type
 * names, and a pick updates the selected index, the row label and the fetched data. setAreaList
 * also refreshes the label to match the current selection.
 */
package com.taltatro.smartcampus.base.component.other

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.databinding.IncludeAreaListLayoutBinding
import com.taltatro.smartcampus.databinding.IncludeFilterLayoutBinding
import com.taltatro.tools.knife.core.doOnClick

class AreaTypeFilterWithTypeFilterComponents(
    private val activity: Activity,
    areaLayoutBinding: IncludeAreaListLayoutBinding? = null,
    private val filterLayoutBinding: IncludeFilterLayoutBinding
) : FilterComponents(activity, areaLayoutBinding, filterLayoutBinding) {

    init {
        filterLayoutBinding.apply {
            dateFilterLayout.visibility = View.GONE
            (areaFilterLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = 0
            areaFilterLayout.doOnClick {
                // Picker entries follow areaListTree order, so the returned position indexes that
                // list directly.
                bottomDialogHelper.showAreaSelectorDialog(activity.getString(R.string.please_select_area), selectedAreaTypeIndex, areaListTree.map { it.areaTypeName }) {
                    selectedAreaTypeIndex = it
                    areaFilterTextView.text = areaListTree[selectedAreaTypeIndex].areaTypeName
                    fetchDataBlock.invoke(areaListTree[selectedAreaTypeIndex].areaTypeId, "", selectedTypeIndex, filterStartDate, filterEndDate)
                }
            }
        }
    }

    override fun setAreaList(result: List<UiDataAreaListTree>) {
        super.setAreaList(result)
        filterLayoutBinding.apply {
            // Needs the new list to hold an entry at selectedAreaTypeIndex; with index 0 that
            // means at least one area type.
            areaFilterTextView.text = areaListTree[selectedAreaTypeIndex].areaTypeName
        }
    }

}

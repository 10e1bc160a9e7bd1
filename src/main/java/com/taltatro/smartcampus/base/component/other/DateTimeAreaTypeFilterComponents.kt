/*
 * Adds an area-type picker to the shared filter bar on top of FilterComponents. Tapping the area
 * field opens a bottom selector listing every area type's name. Choosing one stores its index,
 * shows its name, and calls fetchDataBlock with that area type's id plus the current type index
 * and date range. When a new area list arrives, the label is refreshed from the stored selection.
 */
package com.taltatro.smartcampus.base.component.other

import android.app.Activity
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.databinding.IncludeAreaListLayoutBinding
import com.taltatro.smartcampus.databinding.IncludeFilterLayoutBinding
import com.taltatro.tools.knife.core.doOnClick

class DateTimeAreaTypeFilterComponents
constructor(
    private val activity: Activity,
    areaLayoutBinding: IncludeAreaListLayoutBinding? = null,
    private val filterLayoutBinding: IncludeFilterLayoutBinding
) : FilterComponents(activity, areaLayoutBinding, filterLayoutBinding) {

    init {
        filterLayoutBinding.areaFilterLayout.doOnClick {
            bottomDialogHelper.showAreaSelectorDialog(
                activity.getString(R.string.please_select_area),
                selectedAreaTypeIndex,
                areaListTree.map { it.areaTypeName }
            ) {
                // The picked index is stored before the label and the fetch read it, so both use
                // the new area type rather than the previous one.
                selectedAreaTypeIndex = it
                filterLayoutBinding.areaFilterTextView.text =
                    areaListTree[selectedAreaTypeIndex].areaTypeName
                fetchDataBlock(
                    areaListTree[selectedAreaTypeIndex].areaTypeId,
                    "",
                    selectedTypeIndex,
                    filterStartDate,
                    filterEndDate
                )
            }
        }
    }

    override fun setAreaList(result: List<UiDataAreaListTree>) {
        super.setAreaList(result)
        // Runs after super.setAreaList so the label reads the list that was just stored rather
        // than the old one.
        filterLayoutBinding.areaFilterTextView.text =
            areaListTree[selectedAreaTypeIndex].areaTypeName
    }

}

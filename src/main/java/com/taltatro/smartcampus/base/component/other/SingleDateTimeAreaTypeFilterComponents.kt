/*
 * Adds date and area selection to the shared FilterComponents bar. The date row opens a picker
 * preset to the current start date; confirming sets the range from that date to now and calls the
 * inherited fetchData. The area row opens a list of area type names taken from areaListTree. On a
 * choice it stores the index, updates the label and invokes fetchDataBlock with that area's id, an
 * empty string, the type index and the date range.
 */
package com.taltatro.smartcampus.base.component.other

import android.app.Activity
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.common.util.DateUtils
import com.taltatro.smartcampus.databinding.IncludeAreaListLayoutBinding
import com.taltatro.smartcampus.databinding.IncludeFilterLayoutBinding
import com.taltatro.tools.knife.core.doOnClick
import java.util.Date

class SingleDateTimeAreaTypeFilterComponents(
    private val activity: Activity,
    private val areaLayoutBinding: IncludeAreaListLayoutBinding? = null,
    private val filterLayoutBinding: IncludeFilterLayoutBinding
) : FilterComponents(activity, areaLayoutBinding, filterLayoutBinding) {

    init {
        filterLayoutBinding.dateFilterLayout.doOnClick {
            bottomDialogHelper.showDateTimePickerDialog(
                activity.getString(R.string.start_date),
                DateEntity.target(filterStartDate),
                callback = ::doOnDateFilterBottomDialogConfirm
            )
        }
        filterLayoutBinding.areaFilterLayout.doOnClick {
            bottomDialogHelper.showAreaSelectorDialog(
                activity.getString(R.string.please_select_area),
                selectedAreaTypeIndex,
                ArrayList<String>(areaListTree.size).apply {
                    areaListTree.forEach {
                        add(it.areaTypeName)
                    }
                }
            ) {
                selectedAreaTypeIndex = it
                filterLayoutBinding.areaFilterTextView.text =
                    areaListTree[selectedAreaTypeIndex].areaTypeName
                fetchDataBlock.invoke(
                    areaListTree[selectedAreaTypeIndex].areaTypeId,
                    "",
                    selectedTypeIndex,
                    filterStartDate,
                    filterEndDate
                )
            }
        }
    }

    /**
     * 设置区域列表
     * @param result 区域列表数据
     */
    override fun setAreaList(result: List<UiDataAreaListTree>) {
        // The parent fills areaListTree first; the label then shows the entry at the current
        // selectedAreaTypeIndex.
        super.setAreaList(result)
        // 初始化 areaFilterTextView
        filterLayoutBinding.areaFilterTextView.text = areaListTree[selectedAreaTypeIndex].areaTypeName
    }

    private fun doOnDateFilterBottomDialogConfirm(startDate: Date) {
        filterStartDate = startDate
        filterEndDate = Date()
        // Only the start date is shown, while the end of the range is still set to now.
        filterLayoutBinding.dateFilterTextView.text = DateUtils.format(filterStartDate, "MM-dd")
        fetchData()
    }

}

/*
 * Keeps area-type and type filtering but hides the area filter row. Choosing an area type in the
 * list marks it selected and requests data at once.
 */
package com.taltatro.smartcampus.base.component.other

import android.app.Activity
import android.view.View

import com.taltatro.smartcampus.databinding.IncludeAreaListLayoutBinding
import com.taltatro.smartcampus.databinding.IncludeFilterLayoutBinding

class AreaTypeFilterComponents(
    private val activity: Activity,
    areaLayoutBinding: IncludeAreaListLayoutBinding? = null,
    private val filterLayoutBinding: IncludeFilterLayoutBinding
) : FilterComponents(activity, areaLayoutBinding, filterLayoutBinding) {

    init {
        // 去掉区域筛选
        filterLayoutBinding.apply {
            areaFilterLayout.visibility = View.GONE
        }
        areaLayoutBinding?.areaTypeListView?.apply {
            onAreaTypeItemSelectedListener = { position ->
                val data = areaListTree[position]
                selectedAreaTypeIndex = position
                // The !! holds because this listener is registered only when the binding was
                // non-null.
                areaLayoutBinding!!.areaTypeListView.selectIndex(selectedAreaTypeIndex)
                // Refetches with the chosen area type id, an empty second argument, and the
                // current type index and date range.
                fetchDataBlock.invoke(data.areaTypeId, "", selectedTypeIndex, filterStartDate, filterEndDate)
                false
            }
        }
    }

}

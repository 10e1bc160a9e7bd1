/*
 * Drives the filter bar of the list screens: the area-type tabs (when an area list layout is
 * given), the area field, the type dropdown and the date filter. The type dropdown and the date
 * filter are those of HaveNotAreaFilterComponents, kept in typeAndDateFilter. Each choice is
 * stored here and fetchDataBlock is then called with the area type id, the area id, the type index
 * and the date range. The subclasses hide the fields they do not offer or replace their clicks.
 */
package com.taltatro.smartcampus.base.component.other

import android.app.Activity
import android.view.View
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.component.dialog.BottomDialogHelper
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.CustomAreaTypeItemBinding
import com.taltatro.smartcampus.databinding.IncludeAreaListLayoutBinding
import com.taltatro.smartcampus.databinding.IncludeFilterLayoutBinding
import com.taltatro.tools.knife.core.doOnClick
import java.util.Date

open class FilterComponents(
    private val activity: Activity,
    private val areaLayoutBinding: IncludeAreaListLayoutBinding? = null,
    private val filterLayoutBinding: IncludeFilterLayoutBinding
) {

    protected val bottomDialogHelper = BottomDialogHelper(activity)

    private val typeAndDateFilter = HaveNotAreaFilterComponents(activity, filterLayoutBinding).apply {
        fetchDataBlock = { _, _, _ -> fetchData() }
    }

    var areaListTree: List<UiDataAreaListTree> = emptyList()
        private set

    var selectedAreaTypeIndex = 0

    // Index of the chosen area within the selected area type.
    private var selectedAreaIndex = 0

    var selectedTypeIndex: Int
        @JvmName("selectedTypeIndex") get() = typeAndDateFilter.selectedTypeIndex
        set(value) {
            typeAndDateFilter.selectedTypeIndex = value
        }

    var filterStartDate: Date
        get() = typeAndDateFilter.filterStartDate
        set(value) {
            typeAndDateFilter.filterStartDate = value
        }

    var filterEndDate: Date
        get() = typeAndDateFilter.filterEndDate
        set(value) {
            typeAndDateFilter.filterEndDate = value
        }

    // Empty until the area list has arrived.
    val selectedAreaTypeId: String
        @JvmName("selectedAreaTypeId") get() = areaListTree.getOrNull(selectedAreaTypeIndex)?.areaTypeId ?: ""

    val selectedAreaId: String
        @JvmName("selectedAreaId") get() =
            areaListTree.getOrNull(selectedAreaTypeIndex)?.areaList?.getOrNull(selectedAreaIndex)?.areaId ?: ""

    var fetchDataBlock: (
        areaTypeId: String,
        areaId: String,
        typeIndex: Int,
        startDate: Date,
        endDate: Date
    ) -> Unit = { _, _, _, _, _ -> }
        @JvmName("assignFetchDataBlock") set

    init {
        // The base class of typeAndDateFilter hides the area field; here it is offered.
        filterLayoutBinding.areaFilterLayout.visibility = View.VISIBLE
        filterLayoutBinding.areaFilterLayout.doOnClick {
            val areaList = areaListTree.getOrNull(selectedAreaTypeIndex)?.areaList ?: return@doOnClick
            bottomDialogHelper.showAreaSelectorDialog(
                activity.getString(R.string.please_select_area),
                selectedAreaIndex,
                areaList.map { it.areaName }
            ) {
                selectedAreaIndex = it
                filterLayoutBinding.areaFilterTextView.text = areaList[it].areaName
                fetchData()
            }
        }
        // A new area type starts from its first area.
        areaLayoutBinding?.areaTypeListView?.onAreaTypeItemSelectedListener = { position ->
            selectedAreaTypeIndex = position
            selectedAreaIndex = 0
            filterLayoutBinding.areaFilterTextView.text =
                areaListTree[position].areaList.firstOrNull()?.areaName ?: ""
            fetchData()
            true
        }
    }

    fun getSelectedTypeIndex() = selectedTypeIndex

    fun getSelectedAreaTypeId() = selectedAreaTypeId

    fun getSelectedAreaId() = selectedAreaId

    fun setFetchDataBlock(
        fetchDataBlock: (areaTypeId: String, areaId: String, typeIndex: Int, startDate: Date, endDate: Date) -> Unit
    ) {
        this.fetchDataBlock = fetchDataBlock
    }

    /**
     * Shows the area types as tabs, keeps the selected type when it still exists and then fetches.
     */
    open fun setAreaList(result: List<UiDataAreaListTree>) {
        areaListTree = result
        if (selectedAreaTypeIndex >= result.size) selectedAreaTypeIndex = 0
        selectedAreaIndex = 0
        areaLayoutBinding?.areaTypeListView?.let { listView ->
            listView.removeAllViews()
            result.forEach { areaType ->
                val itemBinding = CustomAreaTypeItemBinding.inflate(activity.layoutInflater, listView, false)
                itemBinding.areaType1TextView.text = areaType.areaTypeName
                Glide.with(itemBinding.areaType1ImageView).load(MMKW.fileUrl + areaType.logo)
                    .into(itemBinding.areaType1ImageView)
                listView.addView(itemBinding.root)
            }
            listView.selectIndex(selectedAreaTypeIndex)
        }
        filterLayoutBinding.areaFilterTextView.text =
            result.getOrNull(selectedAreaTypeIndex)?.areaList?.firstOrNull()?.areaName ?: ""
        fetchData()
    }

    fun setTypeList(list: List<String>) = typeAndDateFilter.setTypeList(list)

    fun fetchData() {
        fetchDataBlock(selectedAreaTypeId, selectedAreaId, selectedTypeIndex, filterStartDate, filterEndDate)
    }
}

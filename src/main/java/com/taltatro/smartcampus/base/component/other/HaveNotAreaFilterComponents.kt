/*
 * Drives a filter bar that has a type dropdown and a date filter but hides the area filter.
 * setTypeList fills the dropdown with a leading "all" entry. Picking a type, a date preset or a
 * custom date range updates selectedTypeIndex or the start and end dates, rewrites the matching
 * label and then calls fetchDataBlock with the current values. Callers assign fetchDataBlock to
 * load data. The last choices stay in the shared fields, so each change is combined with the
 * others.
 */
package com.taltatro.smartcampus.base.component.other

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.adapter.PopupWindowAdapter
import com.taltatro.smartcampus.base.component.dialog.BottomDialogHelper
import com.taltatro.smartcampus.business.popup.GXPopupWindow
import com.taltatro.smartcampus.common.util.DateUtils
import com.taltatro.smartcampus.databinding.IncludeFilterLayoutBinding
import com.taltatro.tools.knife.core.doOnClick
import java.util.Calendar
import java.util.Date

open class HaveNotAreaFilterComponents
@JvmOverloads
constructor(
    private val activity: Activity,
    private val filterLayoutBinding: IncludeFilterLayoutBinding
) {

    protected val bottomDialogHelper = BottomDialogHelper(activity)
    protected val layoutInflater: LayoutInflater = activity.layoutInflater
    protected val gxPopupWindow = GXPopupWindow(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    protected val popupWindowAdapter = PopupWindowAdapter()

    // Indexes popupWindowAdapter.itemList, where 0 is the "all" entry, so index n points to the
    // (n-1)th string given to setTypeList.
    var selectedTypeIndex: Int = 0
    var filterStartDate: Date = Date()
    var filterEndDate: Date = Date()
    // Defaults to a no-op; it is invoked after every type or date change with the combined current
    // filter.
    var fetchDataBlock: (
        typeIndex: Int,
        startDate: Date,
        endDate: Date
    ) -> Unit = { _, _, _ -> }

    init {
        with(gxPopupWindow) {
            recyclerView.adapter = popupWindowAdapter
        }
        popupWindowAdapter.onItemClickListener = { _, position ->
            popupWindowAdapter.itemList[selectedTypeIndex].isSelected = false
            popupWindowAdapter.itemList[position].isSelected = true
            filterLayoutBinding.typeFilterTextView.text =
                popupWindowAdapter.itemList[position].title
            // Both rows are notified before selectedTypeIndex moves to position, so the old row
            // redraws as unselected and the new one as selected.
            popupWindowAdapter.notifyItemChanged(selectedTypeIndex)
            popupWindowAdapter.notifyItemChanged(position)
            selectedTypeIndex = position

            fetchDataBlock(selectedTypeIndex, filterStartDate, filterEndDate)

            gxPopupWindow.dismiss()
        }
        with(filterLayoutBinding) {
            dateFilterLayout.doOnClick {
                // The dialog gets two callbacks: preset choices go to
                // doOnDateFilterBottomDialogSelected and a confirmed custom range goes to
                // doOnDateFilterBottomDialogConfirm.
                bottomDialogHelper.showDateFilterBottomDialog(
                    filterStartDate,
                    filterEndDate,
                    this@HaveNotAreaFilterComponents::doOnDateFilterBottomDialogSelected) { startDate, endDate ->
                    doOnDateFilterBottomDialogConfirm(startDate, endDate)
                }
            }
            typeFilterLayout.doOnClick {
                // The negative x offset shifts the dropdown 120dp to the left of the anchor,
                // converted to pixels with the system display metrics.
                gxPopupWindow.showAsDropDown(
                    it,
                    -TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        120f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    0
                )
            }
            // 隐藏区域筛选
            areaFilterLayout.visibility = View.GONE
        }
    }

    // Index 0 is always the added "all" entry, so an input of [A, B] yields three items with A at
    // index 1 and B at index 2.
    fun setTypeList(list: List<String>) {
        val items = mutableListOf<PopupWindowAdapter.Item>()
        items.add(
            PopupWindowAdapter.Item(
                activity.getString(R.string.all), isSelected = true
            )
        )
        filterLayoutBinding.typeFilterTextView.text = activity.getString(R.string.all)
        selectedTypeIndex = 0
        items.addAll(list.map {
            PopupWindowAdapter.Item(title = it, isSelected = false)
        })
        popupWindowAdapter.setItemList(items)
    }

    internal fun doOnDateFilterBottomDialogConfirm(startDate: Date, endDate: Date) {
        filterStartDate = startDate
        filterEndDate = endDate

        // The label joins both dates, each formatted by DateUtils.toDate, with a hyphen.
        filterLayoutBinding
            .dateFilterTextView
            .text =
            "${DateUtils.toDate(filterStartDate)}-${DateUtils.toDate(filterEndDate)}"

        fetchDataBlock(selectedTypeIndex, filterStartDate, filterEndDate)
    }

    /**
     *  时间类型选择事件
     *  0、今天
     *  1、本周
     *  2、本月
     */
    internal fun doOnDateFilterBottomDialogSelected(index: Int) {
        when (index) {
            0 -> {
                filterLayoutBinding.dateFilterTextView.text = activity.getString(R.string.today)
                // For "today", both ends are set to the current moment.
                filterStartDate = Date()
                filterEndDate = Date()
            }
            // 星期日是默认第一个星期
            1 -> {
                filterLayoutBinding.dateFilterTextView.text =
                    activity.getString(R.string.this_week)
                val c = Calendar.getInstance()
                // Only the day-of-week field changes, so the start keeps the current time of day
                // and moves back to that week's Sunday.
                c[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                filterStartDate = c.time
                filterEndDate = Date()
            }
            2 -> {
                filterLayoutBinding.dateFilterTextView.text =
                    activity.getString(R.string.this_month)
                val c = Calendar.getInstance()
                // For example, on the 15th the start becomes the 1st of the same month, still at
                // the current time of day.
                c[Calendar.DAY_OF_MONTH] = 1
                filterStartDate = c.time
                filterEndDate = Date()
            }
        }

        // An index other than 0, 1 or 2 leaves both dates and the label unchanged but still
        // triggers a fetch.
        fetchDataBlock(selectedTypeIndex, filterStartDate, filterEndDate)
    }

}

/*
 * Wires the date filter of a filter bar that has no area selector. Tapping the date row opens a
 * date-time picker. The chosen date becomes the start of a range that ends at the moment of
 * confirmation. That range is shown as two month-day values and passed, with the inherited
 * selected type index, to fetchDataBlock.
 */
package com.taltatro.smartcampus.base.component.other

import android.app.Activity
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.util.DateUtils
import com.taltatro.smartcampus.databinding.IncludeFilterLayoutBinding
import com.taltatro.tools.knife.core.doOnClick
import java.util.Date

class HaveNotAreaSingleDateTimeFilterComponents(
    private val activity: Activity,
    private val filterLayoutBinding: IncludeFilterLayoutBinding
) : HaveNotAreaFilterComponents(activity, filterLayoutBinding) {

    init {
        filterLayoutBinding.dateFilterLayout.doOnClick {
            bottomDialogHelper.showDateTimePickerDialog(
                activity.getString(R.string.start_date),
                callback = ::doOnDateFilterBottomDialogConfirm
            )
        }
    }

    /**
     * The end date is taken as now on every confirm. For example, picking 03-05 and confirming on
     * 03-12 shows "03-05-03-12" and fetches that span, so the label and the fetch always use the
     * same pair.
     */
    private fun doOnDateFilterBottomDialogConfirm(startDate: Date) {
        filterStartDate = startDate
        filterEndDate = Date()
        filterLayoutBinding.dateFilterTextView.text = "${
            DateUtils.format(
                filterStartDate, "MM-dd"
            )
        }-${DateUtils.format(filterEndDate, "MM-dd")}"
        fetchDataBlock.invoke(selectedTypeIndex, filterStartDate, filterEndDate)
    }

}

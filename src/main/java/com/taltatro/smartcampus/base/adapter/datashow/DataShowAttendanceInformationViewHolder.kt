/*
 * Binds a DataShowAttendanceInformationDataItem into a row view, writing its four counts as
 * decimal text and forwarding root clicks to an optional listener.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.databinding.AdapterItemDataShowAttendanceInformationBinding

class DataShowAttendanceInformationViewHolder(
    private val viewBinding: AdapterItemDataShowAttendanceInformationBinding,
    val onClickListener: ((item: DataShowAttendanceInformationDataItem, position: Int) -> Unit)?
) : BaseAdapter.ViewHolder<DataShowAttendanceInformationDataItem>(viewBinding.root) {

    override fun bind(item: DataShowAttendanceInformationDataItem) {
        super.bind(item)
        viewBinding.apply {
            root.setOnClickListener {
                // The listener is checked on each click, so a null listener makes the click do
                // nothing; adapterPosition is read when the click happens, not when the row is
                // bound.
                onClickListener?.invoke(item, adapterPosition)
            }

            shouldAttendanceCountTextView.text =
                item.shouldArriveNum.toString()
            attendanceCountTextView.text =
                item.attendanceNum.toString()
            lateCountTextView.text =
                item.lateNum.toString()
            noneAttendanceCountTextView.text =
                item.noneAttendanceNum.toString()
        }
    }
}

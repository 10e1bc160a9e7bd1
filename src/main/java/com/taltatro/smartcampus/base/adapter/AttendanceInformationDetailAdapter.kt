/*
 * Shows per-day attendance details: each row holds a date plus an arrival time and a departure
 * time, and each time has its own status label. Rows are built from Item data through a
 * binding-based ViewHolder that also forwards clicks along with the row position. Unlike the list
 * adapter, it extends BaseAdapter rather than the load-more variant. The two labels are styled
 * independently, each from its own state value.
 */
package com.taltatro.smartcampus.base.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.databinding.AdapterItemAttendanceInformationDetailBinding

class AttendanceInformationDetailAdapter :
    BaseAdapter<AttendanceInformationDetailAdapter.Item>() {
    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val viewBinding = AdapterItemAttendanceInformationDetailBinding.inflate(inflater, parent, false)
        // The holder keeps the click listener passed here; if it is null, row clicks do nothing.
        return ViewHolder(viewBinding, onItemClickListener)
    }

    /**
     * Arrival and departure each carry a display text, a state value that picks the label styling,
     * and a time string.
     */
    data class Item(
        val toSchoolStateText: String,
        val toSchoolStateValue: String,
        val toSchoolTime: String,
        val leaveSchoolStateText: String,
        val leaveSchoolStateValue: String,
        val leaveSchoolTime: String,
        val date: String
    )

    class ViewHolder(
        private val viewBinding: AdapterItemAttendanceInformationDetailBinding,
        private val onItemClickListener: ((Item, Int) -> Unit)? = null
    ) : BaseAdapter.ViewHolder<Item>(viewBinding.root) {

        override fun bind(item: Item) {
            super.bind(item)
            // 事件
            viewBinding.root.setOnClickListener {
                // The position is looked up at click time, so it reflects where the holder sits
                // when it is tapped.
                onItemClickListener?.invoke(item, adapterPosition)
            }

            // 布局
            viewBinding.arrivalTimeTextView.text = item.toSchoolTime
            viewBinding.schoolLeavingTimeTextView.text = item.leaveSchoolTime
            viewBinding.dateTextView.text = item.date
            viewBinding.arrivalTimeStateTextView.text = item.toSchoolStateText
            viewBinding.schoolLeavingStateTextView.text = item.leaveSchoolStateText
            // recycled holders may have hidden labels
            viewBinding.arrivalTimeStateTextView.visibility = View.VISIBLE
            viewBinding.schoolLeavingStateTextView.visibility = View.VISIBLE

            // Values 1, 2 and 3 each pick a text color and a background tint for the arrival
            // label; any other value hides the label, while the arrival time itself still shows.
            when (item.toSchoolStateValue) {
                "1" -> {
                    viewBinding.arrivalTimeStateTextView.setTextColor(Color.parseColor("#FF993C"))
                    viewBinding.arrivalTimeStateTextView.background.setTint(Color.parseColor("#FFF5EC"))
                }
                "2" -> {
                    viewBinding.arrivalTimeStateTextView.setTextColor(Color.parseColor("#F36769"))
                    viewBinding.arrivalTimeStateTextView.background.setTint(Color.parseColor("#FDE9E8"))
                }
                "3" -> {
                    viewBinding.arrivalTimeStateTextView.setTextColor(Color.parseColor("#1EC59F"))
                    viewBinding.arrivalTimeStateTextView.background.setTint(Color.parseColor("#ECF5F3"))
                }
                else -> {
                    viewBinding.arrivalTimeStateTextView.visibility = View.GONE
                }
            }

            // The departure label uses the same mapping on its own value, so one label can be
            // hidden while the other shows.
            when (item.leaveSchoolStateValue) {
                "1" -> {
                    viewBinding.schoolLeavingStateTextView.setTextColor(Color.parseColor("#FF993C"));
                    viewBinding.schoolLeavingStateTextView.background.setTint(Color.parseColor("#FFF5EC"));
                }
                "2" -> {
                    viewBinding.schoolLeavingStateTextView.setTextColor(Color.parseColor("#F36769"));
                    viewBinding.schoolLeavingStateTextView.background.setTint(Color.parseColor("#FDE9E8"));
                }
                "3" -> {
                    viewBinding.schoolLeavingStateTextView.setTextColor(Color.parseColor("#1EC59F"));
                    viewBinding.schoolLeavingStateTextView.background.setTint(Color.parseColor("#ECF5F3"));
                }
                else -> {
                    viewBinding.schoolLeavingStateTextView.visibility = View.GONE;
                }
            }

        }
    }

}

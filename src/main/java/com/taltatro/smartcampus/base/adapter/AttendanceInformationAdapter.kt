/*
 * Renders a paged list of attendance entries, one row per person, each showing a name, a class, an
 * avatar and a colored status label. getViewHolder inflates the row binding and passes the
 * adapter's click listener to the holder. bind fills the row from an Item and wires the click. The
 * look of the status label is chosen from the item's stateValue.
 */
package com.taltatro.smartcampus.base.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.common.base.adapter.BaseLoadMoreAdapter
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.AdapterItemAttendanceInformationBinding

class AttendanceInformationAdapter : BaseLoadMoreAdapter<AttendanceInformationAdapter.Item>() {
    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val viewBinding = AdapterItemAttendanceInformationBinding.inflate(inflater, parent, false)
        // The holder stores the listener it is given here, so it keeps the one the adapter had
        // when this holder was created.
        return ViewHolder(viewBinding, onItemClickListener)
    }

    /**
     * Display data for one row: stateValue selects the label styling, and stateText is the text
     * the label shows.
     */
    data class Item(
        val name: String,
        val avatar: String,
        val classInfo: String,
        val stateValue: String,
        val stateText: String,
    )

    class ViewHolder(
        private val viewBinding: AdapterItemAttendanceInformationBinding,
        private val onItemClickListener: ((Item, Int) -> Unit)? = null
    ) : BaseAdapter.ViewHolder<Item>(viewBinding.root) {

        override fun bind(item: Item) {
            super.bind(item)
            // 事件
            viewBinding.root.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row is bound, so it
                // follows any moves made after binding.
                onItemClickListener?.invoke(item, adapterPosition)
            }

            // 布局
            viewBinding.nameTextView.text = item.name
            viewBinding.classTextView.text = item.classInfo
            Glide.with(viewBinding.avatarImageView)
                .load("${MMKW.fileUrl}${item.avatar}")
                .into(viewBinding.avatarImageView)
            viewBinding.statusLabelTextView.text = item.stateText
            // The label is made visible first because a recycled holder may still have it hidden
            // by the else branch below.
            viewBinding.statusLabelTextView.visibility = View.VISIBLE
            when (item.stateValue) {
                "1" -> {
                    viewBinding.statusLabelTextView.text = item.stateText
                    viewBinding.statusLabelTextView.setTextColor(Color.parseColor("#FF993C"))
                    viewBinding.statusLabelTextView.background.setTint(
                        Color.parseColor("#FFF5EC")
                    )
                }
                "2" -> {
                    viewBinding.statusLabelTextView.setTextColor(Color.parseColor("#F36769"))
                    viewBinding.statusLabelTextView.background.setTint(
                        Color.parseColor("#FDE9E8")
                    )
                }
                "3" -> {
                    viewBinding.statusLabelTextView.setTextColor(Color.parseColor("#1EC59F"))
                    viewBinding.statusLabelTextView.background.setTint(
                        Color.parseColor("#ECF5F3")
                    )
                }
                else -> {
                    viewBinding.statusLabelTextView.visibility = View.GONE
                }
            }
        }
    }

}

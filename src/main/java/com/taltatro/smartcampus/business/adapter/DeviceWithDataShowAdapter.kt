/*
 * Builds a mixed grid of device tiles and data-show cards, choosing a holder and layout for each
 * item from its ItemType. getItemViewType turns each Item's type into its enum ordinal,
 * getViewHolder maps that ordinal back to a holder class and binding, and onViewAttachedToWindow
 * widens some types to full width in a staggered grid. Holders receive the base adapter's click
 * and long-click listener values as they stand when the holder is created.
 */
package com.taltatro.smartcampus.business.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.taltatro.smartcampus.base.adapter.datashow.DataShowAttendanceInformationViewHolder
import com.taltatro.smartcampus.base.adapter.datashow.DataShowDoubleCircleProgressBarViewHolder
import com.taltatro.smartcampus.base.adapter.datashow.DataShowHorizontalReflectProgressBarViewHolder
import com.taltatro.smartcampus.base.adapter.datashow.DataShowNormalBlockViewHolder
import com.taltatro.smartcampus.base.adapter.datashow.DeviceLargeBlockViewHolder
import com.taltatro.smartcampus.base.adapter.datashow.DeviceNormalBlockViewHolder
import com.taltatro.smartcampus.base.adapter.datashow.Item
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.databinding.AdapterItemDataShowAttendanceInformationBinding
import com.taltatro.smartcampus.databinding.AdapterItemDataShowLargeBlockBinding
import com.taltatro.smartcampus.databinding.AdapterItemDataShowNormalBlockBinding
import com.taltatro.smartcampus.databinding.AdapterItemDeviceLargeBlockBinding
import com.taltatro.smartcampus.databinding.AdapterItemDeviceNormalBlockBinding

class DeviceWithDataShowAdapter : BaseAdapter<Item>() {
    /**
     * Runs each time a row is attached. The params are StaggeredGridLayoutManager.LayoutParams
     * only when the parent list uses that manager; otherwise the as? cast yields null and the row
     * keeps its normal span.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder<out Item>) {
        super.onViewAttachedToWindow(holder)
        when (holder.itemViewType) {
            ItemType.DATA_SHOW_STATISTICAL_DATA.ordinal, ItemType.DATA_SHOW_ATTENDANCE_INFORMATION.ordinal, ItemType.EDIT_BLOCK.ordinal -> {
                // 即使是流式布局也仅展示一列
                (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
                    true
            }
        }
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter.ViewHolder<Item> {
        // Each branch compares viewType with an ordinal. For example, DEVICE_LARGE_BLOCK has
        // ordinal 1, so viewType 1 creates a DeviceLargeBlockViewHolder. A type with no branch,
        // such as DATA_SHOW_LINE_CHART (ordinal 5), reaches else and throws.
        return when {
            viewType == ItemType.DEVICE_NORMAL_BLOCK.ordinal -> DeviceNormalBlockViewHolder(
                AdapterItemDeviceNormalBlockBinding.inflate(
                    inflater,
                    parent,
                    false
                ), onItemClickListener, onItemLongClickListener
            )

            viewType == ItemType.DEVICE_LARGE_BLOCK.ordinal -> DeviceLargeBlockViewHolder(
                AdapterItemDeviceLargeBlockBinding.inflate(
                    inflater,
                    parent,
                    false
                ), onItemClickListener, onItemLongClickListener
            )

            viewType == ItemType.DATA_SHOW_ATTENDANCE_INFORMATION.ordinal -> {
                DataShowAttendanceInformationViewHolder(
                    AdapterItemDataShowAttendanceInformationBinding.inflate(inflater, parent, false),
                    onItemClickListener
                )
            }

            // This holder is given only the click listener, so long presses on normal data-show
            // blocks are not passed on.
            viewType == ItemType.DATA_SHOW_NORMAL_BLOCK.ordinal -> DataShowNormalBlockViewHolder(
                AdapterItemDataShowNormalBlockBinding.inflate(inflater, parent, false),
                onItemClickListener
            )

            // The horizontal progress-bar holder and the double-circle holder inflate the same
            // large-block binding; only the holder class that fills it differs.
            viewType == ItemType.DATA_SHOW_HORIZONTAL_REFLECT_PROGRESS_BAR.ordinal -> {
                DataShowHorizontalReflectProgressBarViewHolder(
                    AdapterItemDataShowLargeBlockBinding.inflate(
                        inflater,
                        parent,
                        false
                    ), onItemClickListener, onItemLongClickListener
                )
            }

            viewType == ItemType.DATA_SHOW_DOUBLE_CIRCLE_PROGRESS_BAR.ordinal -> {
                DataShowDoubleCircleProgressBarViewHolder(
                    AdapterItemDataShowLargeBlockBinding.inflate(
                        inflater,
                        parent,
                        false
                    ), onItemClickListener, onItemLongClickListener
                )
            }

            else -> throw Exception("haven't itemType can adapt")
        } as BaseAdapter.ViewHolder<Item>
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the item's enum position as its view type, which getViewHolder decodes the same
        // way. A position outside itemList fails at the index lookup.
        return (itemList[position] as Item).itemType.ordinal
    }

    /**
     * The order of the constants fixes each type's int, from DEVICE_NORMAL_BLOCK 0 to EDIT_BLOCK
     * 12. Moving or inserting a constant shifts the ints of every constant after it.
     */
    enum class ItemType {
        DEVICE_NORMAL_BLOCK,
        DEVICE_LARGE_BLOCK,
        DATA_SHOW_STATISTICAL_DATA,//统计数据类型
        DATA_SHOW_ATTENDANCE_INFORMATION,
        DATA_SHOW_NORMAL_BLOCK,
        DATA_SHOW_LINE_CHART,//折线统计图
        DATA_SHOW_HORIZONTAL_REFLECT_PROGRESS_BAR,//统计图用的水平的进度条
        DATA_SHOW_SEGMENT_CIRCLE_PROGRESS_BAR,
        DATA_SHOW_THREE_BAR_CHART,
        DATA_SHOW_BAR_CHART,
        DATA_SHOW_DOUBLE_CIRCLE_PROGRESS_BAR,
        DATA_SHOW_HALF_POINT_SEEK_BAR,
        EDIT_BLOCK,
    }

}

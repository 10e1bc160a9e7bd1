/*
 * Adapter for the main-area column, where each row shows its title in bold, reflects selection
 * only through the title's selected state and reports taps through onItemClickListener.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltatro.smartcampus.base.adapter.PopupWindowAdapter.Item
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.databinding.AdapterItemPopupBinding

class BottomDialogHelperMainAreaAdapter internal constructor() : BaseAdapter<Item>() {

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<Item> {

        // The parent is given only for layout params; attaching is left to the RecyclerView.
        val binding = AdapterItemPopupBinding.inflate(inflater, parent, false)

        return object : ViewHolder<Item>(binding.root) {

            override fun bind(item: Item) {

                binding.titleTextView.text = item.title
                binding.titleTextView.isSelected = item.isSelected
                // Bold is applied to every row, so selected and unselected rows differ only by the
                // selected state.
                binding.titleTextView.typeface = Typeface.DEFAULT_BOLD

                binding.root.setOnClickListener {
                    // The position is read at tap time rather than at bind time, so it follows row
                    // moves, and it can be RecyclerView.NO_POSITION if the holder is no longer
                    // bound.
                    onItemClickListener?.invoke(item, adapterPosition)
                }
                // The check mark is always hidden in this column.
                binding.checkedImageView.visibility = View.GONE
            }
        }
    }
}

/*
 * Shows area titles that can be selected, giving selected rows one background and the others a
 * grey one. Both drawables are loaded in `getViewHolder` and read by every holder through the
 * inner class. A selection changes only when a caller sets `isSelected` and the row is rebound.
 * Row clicks are passed to the base adapter's item listener together with the position.
 */
package com.taltatro.smartcampus.base.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.databinding.DialogSelectorItemBinding

/**
 * 选择区域弹窗列表
 */
class SelectAreaDialogAdapter : BaseAdapter<SelectAreaDialogAdapter.Item>() {

    /**
     * `isSelected` is mutable so a caller can toggle it and then rebind the row.
     */
    data class Item(val title: String, var isSelected: Boolean = false)

    /**
     * These stay null until the first holder is created; `bind` runs only after that, so they are
     * set by then.
     */
    private var selectedItemBackgroundDrawable: Drawable? = null
    private var itemBackgroundDrawable: Drawable? = null

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter.ViewHolder<Item> {
        // Both drawables are reloaded and replaced on every holder creation. Holders read the
        // fields at bind time.
        selectedItemBackgroundDrawable = ContextCompat.getDrawable(
            inflater.context,
            R.drawable.shape_dialog_select_area_grid_item_selected_background
        )
        itemBackgroundDrawable =
            ContextCompat.getDrawable(inflater.context, R.drawable.shape_block_grey_background)

        val viewBinding = DialogSelectorItemBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    /**
     * An inner class, so it can read the adapter's drawables and `onItemClickListener`.
     */
    inner class ViewHolder(val viewBinding: DialogSelectorItemBinding) :
        BaseAdapter.ViewHolder<Item>(viewBinding.root) {

        override fun bind(item: Item) {
            super.bind(item)

            viewBinding.titleTextView.text = item.title

            // The background is chosen from the same flag that sets the view's selected state.
            viewBinding.titleTextView.isSelected = item.isSelected
            if (viewBinding.titleTextView.isSelected) {
                viewBinding.titleTextView.background = selectedItemBackgroundDrawable
            } else {
                viewBinding.titleTextView.background = itemBackgroundDrawable
            }

            // The listener is set again on every bind, so it captures the current item rather than
            // one from an earlier bind.
            viewBinding.root.setOnClickListener {
                onItemClickListener?.invoke(item, adapterPosition)
            }
        }

    }
}

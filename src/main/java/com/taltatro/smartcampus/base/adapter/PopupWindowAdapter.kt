/*
 * Backs a list of selectable titles. When an item's isSelected is true, its row marks the title
 * and the row view as selected and shows a check mark. Clicks go to the adapter's listener with
 * the item and its position; this code never changes isSelected itself.
 */
package com.taltatro.smartcampus.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.databinding.AdapterItemPopupBinding

open class PopupWindowAdapter : BaseAdapter<PopupWindowAdapter.Item>() {

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val viewBinding = AdapterItemPopupBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding, onItemClickListener)
    }

    data class Item(
        val title:String,
        var isSelected:Boolean,
    )

    class ViewHolder(val viewBinding: AdapterItemPopupBinding,
                     val onItemClickListener: ((Item, Int) -> Unit)? = null)
        :BaseAdapter.ViewHolder<Item>(viewBinding.root){
        override fun bind(item: Item) {
            super.bind(item)
            viewBinding.apply {
                titleTextView.text=item.title
                titleTextView.isSelected=item.isSelected
                root.isSelected=item.isSelected
                checkedImageView.isVisible=item.isSelected
                root.setOnClickListener {
                    // A holder that is no longer bound has position -1 and reports no tap.
                    if (adapterPosition >= 0) onItemClickListener?.invoke(item, adapterPosition)
                }
            }
        }
    }
}

/*
 * Shows security records in a load-more list. getViewHolder inflates one row layout per holder and
 * passes in the adapter's click listener. Each ViewHolder's bind then fills the title, date,
 * class, names and picture from an Item.
 */
package com.taltatro.smartcampus.business.home.security

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.common.base.adapter.BaseLoadMoreAdapter
import com.taltatro.smartcampus.databinding.AdapterItemSecurityBinding

class SecurityAdapter : BaseLoadMoreAdapter<SecurityAdapter.Item>() {

    data class Item(
        val alarmInfo: String, val pic: String, val nameList: String,
        val className: String, val monitorTime: String
    )

    /**
     * The listener is fixed when the holder is created; when it is null, tapping a row does
     * nothing.
     */
    class ViewHolder(
        private val viewBinding: AdapterItemSecurityBinding,
        private val onItemClickListener: ((Item, Int) -> Unit)? = null,
    ) : BaseAdapter.ViewHolder<Item>(viewBinding.root) {

        override fun bind(item: Item) {
            super.bind(item)
            // The click handler is set again on every bind so that it captures the current item,
            // since a holder is reused for other rows; the position is read only when the tap
            // happens.
            viewBinding.root.setOnClickListener {
                onItemClickListener?.invoke(item, adapterPosition)
            }
            viewBinding.titleTextView.text = item.alarmInfo
            viewBinding.dateTextView.text = item.monitorTime
            viewBinding.classTextView.text = item.className
            viewBinding.nameListTextView.text = item.nameList
            // Glide loads pic into the view without blocking. Its request is tied to the
            // view, so a newer load on a reused row takes its place.
            Glide.with(viewBinding.imageView).load(item.pic).into(viewBinding.imageView)
        }
    }


    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The row is not attached here; the list adds it to the parent itself.
        val binding = AdapterItemSecurityBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, onItemClickListener)
    }
}

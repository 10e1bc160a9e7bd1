/*
 * Binds notification rows for a load-more list. Each Item carries a prebuilt content view, which
 * the holder places inside its content container. The item's title, date and read flag set the
 * row's text, label and tint. The adapter hands its click listener to every holder it creates, and
 * a row click reports the item and its current position.
 */
package com.taltatro.smartcampus.business.home.notification

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.common.base.adapter.BaseLoadMoreAdapter
import com.taltatro.smartcampus.databinding.AdapterItemNotificationBinding

class NotificationAdapter : BaseLoadMoreAdapter<NotificationAdapter.Item>() {

    data class Item(
            var title: String,
            var isRead: Boolean,
            var date: String,
            var contentView: View,
    )

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder<Item> {
        /**
         * The holder keeps the listener as it stands when the holder is created.
         */
        return ViewHolder(
                viewBinding = AdapterItemNotificationBinding.inflate(inflater, parent, false),
                onItemClickListener = onItemClickListener,
        )
    }

    class ViewHolder(
            val viewBinding: AdapterItemNotificationBinding,
            val onItemClickListener: ((Item, Int) -> Unit)? = null,
    ) : BaseAdapter.ViewHolder<Item>(viewBinding.root) {

        override fun bind(item: Item) {
            super.bind(item)

            viewBinding.titleTextView.text = item.title
            viewBinding.dateTextView.text = item.date

            // Clearing first stops a recycled holder from showing the content view of the row it
            // bound before.
            viewBinding.notificationContentLayout.removeAllViews()
            (item.contentView.parent as? ViewGroup)?.removeView(item.contentView)
            viewBinding.notificationContentLayout.addView(item.contentView)

            // The read flag picks both the label string and one tint, which is shared by the text
            // and the icon background.
            if (item.isRead) {
                viewBinding.isReadTextView.setText(R.string.have_read)
                viewBinding.isReadTextView.setTextColor(Color.parseColor("#989898"))

                viewBinding.isReadImageView.background.setTint(Color.parseColor("#989898"))
            } else {
                viewBinding.isReadTextView.setText(R.string.not_read)
                viewBinding.isReadTextView.setTextColor(Color.parseColor("#F36769"))

                viewBinding.isReadImageView.background.setTint(Color.parseColor("#F36769"))
            }

            viewBinding.root.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row is bound.
                onItemClickListener?.invoke(item, adapterPosition)
            }
        }
    }
}

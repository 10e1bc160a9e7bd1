/*
 * Binds a DeviceNormalItem to a block view: it shows the title, loads the image from url with
 * Glide, and passes click and long-click events with the item and its adapter position to optional
 * callbacks.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import com.bumptech.glide.Glide
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.databinding.AdapterItemDeviceNormalBlockBinding

class DeviceNormalBlockViewHolder(
    private val viewBinding: AdapterItemDeviceNormalBlockBinding,
    val onClickListener: ((DeviceNormalItem, Int) -> Unit)?,
    val onLongClickListener: ((DeviceNormalItem, Int) -> Boolean)?,
) : BaseAdapter.ViewHolder<DeviceNormalItem>(viewBinding.root) {
    override fun bind(item: DeviceNormalItem) {
        super.bind(item)
        viewBinding.titleTextView.setText(item.title)
        viewBinding.root.setOnClickListener {
            onClickListener?.invoke(item, adapterPosition)
        }
        viewBinding.root.setOnLongClickListener {
            // Without a long-click callback, false is returned so the long press is not consumed.
            onLongClickListener?.invoke(item, adapterPosition) ?: false
        }
        Glide.with(viewBinding.iconImageView)
            .load(item.url).into(viewBinding.iconImageView)
    }

}

/*
 * Binds any Item into the large device block layout, always setting the title and the click and
 * long-click callbacks. Only a DeviceLargeItem also gets its on/off image, online or offline state
 * and a remote icon.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import android.view.View

import com.bumptech.glide.Glide
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.databinding.AdapterItemDeviceLargeBlockBinding

class DeviceLargeBlockViewHolder<I : Item>(
    private val viewBinding: AdapterItemDeviceLargeBlockBinding,
    val onClickListener: ((item: I, position: Int) -> Unit)?,
    val onLongClickListener: ((item: I, position: Int) -> Boolean)?
) :
    BaseAdapter.ViewHolder<I>(viewBinding.root) {

    override fun bind(item: I) {
        super.bind(item)
        viewBinding.root.setOnClickListener {
            onClickListener?.invoke(item, adapterPosition)
        }
        viewBinding.root.setOnLongClickListener {
            // With no long-click callback this returns false and the long press is not consumed.
            onLongClickListener?.invoke(item, adapterPosition) ?: false
        }
        viewBinding.titleTextView.text = item.title
        if (item is DeviceLargeItem) {
            viewBinding.onOffImageView.setImageResource(
                if (item.isOn) R.drawable.device_on_state
                else R.drawable.device_off_state
            )
            // An online device shows the on/off image and hides the offline text, and an offline
            // device shows the reverse, so exactly one of the two is visible.
            viewBinding.onOffImageView.visibility = if (item.isOnline) View.VISIBLE else View.GONE
            viewBinding.offlineTextView.visibility = if (item.isOnline) View.GONE else View.VISIBLE
            // Glide loads the url asynchronously into the icon view, so the image can appear after
            // bind returns.
            Glide.with(viewBinding.iconImageView).load((item as DeviceLargeItem).url).into(viewBinding.iconImageView)
        }
    }
}

/*
 * Binds a DataShowNormalItem into the normal block layout, setting its title, subtitle and icon
 * with an optional click callback. Unlike the large block, it sets no long-click listener.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import android.content.res.Resources
import android.util.TypedValue

import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.databinding.AdapterItemDataShowNormalBlockBinding

class DataShowNormalBlockViewHolder(
    private val viewBinding: AdapterItemDataShowNormalBlockBinding,
    val onClickListener: ((item: DataShowNormalItem, position: Int) -> Unit)?
) :
    BaseAdapter.ViewHolder<DataShowNormalItem>(viewBinding.root) {

    override fun bind(item: DataShowNormalItem) {
        super.bind(item)
        viewBinding.root.setOnClickListener {
            // The position is read when the click happens, so it matches the row's current place.
            onClickListener?.invoke(item, adapterPosition)
        }
        // 84 dp at system density, truncated; at density 3.0 this is 252 px.
        viewBinding.root.minHeight = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 84f, Resources.getSystem().displayMetrics).toInt()
        viewBinding.titleTextView.text = item.title
        viewBinding.subTitleTextView.text = item.subTitle
        // A null icon clears the image.
        viewBinding.iconImageView.setImageDrawable(item.icon)
    }
}

/*
 * Binds a DataShowLargeItem, or a subtype, into the large data-show block layout. It sets the
 * title and subtitle, and passes clicks and long clicks to optional callbacks.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import android.content.res.Resources
import android.util.TypedValue

import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.databinding.AdapterItemDataShowLargeBlockBinding

open class DataShowLargeBlockViewHolder<I : DataShowLargeItem>(
    private val viewBinding: AdapterItemDataShowLargeBlockBinding,
    val onClickListener: ((item: I, position: Int) -> Unit)?,
    val onLongClickListener: ((item: I, position: Int) -> Boolean)?
) :
    BaseAdapter.ViewHolder<I>(viewBinding.root) {

    override fun bind(item: I) {
        super.bind(item)
        viewBinding.root.setOnClickListener {
            // adapterPosition is read when the click happens, not at bind time, so the callback
            // gets the row's current position.
            onClickListener?.invoke(item, adapterPosition)
        }
        viewBinding.root.setOnLongClickListener {
            // With no long-click callback this returns false, so the long press is not consumed.
            onLongClickListener?.invoke(item, adapterPosition) ?: false
        }
        // 180 dp is converted with the system display metrics and truncated; at density 2.0 that
        // gives 360 px.
        viewBinding.root.minHeight = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180f, Resources.getSystem().displayMetrics).toInt()
        viewBinding.titleTextView.text = item.title
        viewBinding.subTitleTextView.text = item.subTitle
    }
}

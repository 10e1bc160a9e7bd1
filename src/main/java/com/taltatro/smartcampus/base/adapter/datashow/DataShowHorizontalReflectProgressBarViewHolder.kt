/*
 * Fills the shared large-block frame with a single horizontal reflect progress view. The view is
 * inflated once per holder and attached in init. Each bind pushes the item's total, progress and
 * two text strings into it.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import android.view.LayoutInflater
import com.taltatro.smartcampus.databinding.AdapterItemDataShowLargeBlockBinding
import com.taltatro.smartcampus.databinding.DataShowHomeHorizontalReflectProgressBarViewBinding

class DataShowHorizontalReflectProgressBarViewHolder(
    viewBinding: AdapterItemDataShowLargeBlockBinding,
    onClickListener: ((DataShowHorizontalReflectProgressBarDataItem, position: Int) -> Unit)?,
    onLongClickListener: ((DataShowHorizontalReflectProgressBarDataItem, position: Int) -> Boolean)?,
) :
    DataShowLargeBlockViewHolder<DataShowHorizontalReflectProgressBarDataItem>(
        viewBinding,
        onClickListener, onLongClickListener
    ) {
    val contentViewBinding =
        DataShowHomeHorizontalReflectProgressBarViewBinding.inflate(LayoutInflater.from(viewBinding.root.context))

    init {
        viewBinding.contentLayout.addView(contentViewBinding.root)
    }

    override fun bind(item: DataShowHorizontalReflectProgressBarDataItem) {
        super.bind(item)
        // The max is set before the progress value, and a null total or progress is passed as 0f.
        contentViewBinding.horizontalReflectProgressBar.max = item.total ?: 0f
        contentViewBinding.horizontalReflectProgressBar.setProgressValue(item.progress ?: 0F)


        // progressLabel and progressDesc are nullable and go to setText unchanged.
        contentViewBinding.progressTextView.setText(item.progressLabel)
        contentViewBinding.progressLabelTextView.setText(item.progressDesc)
    }
}

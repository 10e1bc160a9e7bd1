/*
 * Fills the shared large-block frame with a two-circle progress view. The view is inflated once
 * per holder and attached in init. Each bind then sets both bars' maxima and values, plus four
 * text fields, from the item.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import android.view.LayoutInflater
import com.taltatro.smartcampus.databinding.AdapterItemDataShowLargeBlockBinding
import com.taltatro.smartcampus.databinding.DataShowHomeDoubleCircleProgressBarViewBinding

class DataShowDoubleCircleProgressBarViewHolder(
    viewBinding: AdapterItemDataShowLargeBlockBinding,
    onClickListener: ((DataShowDoubleCircleProgressBarDataItem, position: Int) -> Unit)?,
    onLongClickListener: ((DataShowDoubleCircleProgressBarDataItem, position: Int) -> Boolean)?
) :
    DataShowLargeBlockViewHolder<DataShowDoubleCircleProgressBarDataItem>(
        viewBinding,
        onClickListener,
        onLongClickListener
    ) {
    /**
     * Inflated without a parent, so init adds it to contentLayout by hand.
     */
    val contentViewBinding =
        DataShowHomeDoubleCircleProgressBarViewBinding.inflate(LayoutInflater.from(viewBinding.root.context))

    init {
        viewBinding.contentLayout.addView(contentViewBinding.root)
    }

    override fun bind(item: DataShowDoubleCircleProgressBarDataItem) {
        super.bind(item)
        // Maxima are set before the values, and null totals or progress fall back to 0f, so a
        // fully empty item sends zero for both max and progress.
        contentViewBinding.normalProgressBar.max = item.total1 ?: 0f
        contentViewBinding.errorProgressBar.max = item.total2 ?: 0f

        contentViewBinding.normalProgressBar.setProgressValue(item.progress1 ?: 0F)
        contentViewBinding.errorProgressBar.setProgressValue(item.progress2 ?: 0F)

        contentViewBinding.normalProgressLabelTextView.setText(item.desc1)
        contentViewBinding.errorProgressLabelTextView.setText(item.desc2)

        contentViewBinding.normalProgressTextView.setText(item.progress1Label)
        contentViewBinding.errorProgressTextView.setText(item.progress2Label)
    }
}

/*
 * Renders visitor rows for a load-more list. getViewHolder inflates each row binding and hands the
 * adapter's item click listener to a ViewHolder. The holder's bind then fills in the name, matter
 * and time and styles a status label from the visitor's status code.
 */
package com.taltatro.smartcampus.business.home.visitor

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.common.base.adapter.BaseLoadMoreAdapter
import com.taltatro.smartcampus.databinding.AdapterItemVisitorBinding
import com.taltatro.tools.knife.core.doOnClick

class VisitorListAdapter : BaseLoadMoreAdapter<VisitorListUiData.Visitor>() {

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = AdapterItemVisitorBinding.inflate(inflater, parent, false)
        // Each holder captures the listener value current at its creation, so assigning a new
        // listener later does not reach holders already created.
        return ViewHolder(viewBinding, onItemClickListener)
    }

    class ViewHolder(
        private val viewBinding: AdapterItemVisitorBinding,
        private val onItemClickListener: ((data: VisitorListUiData.Visitor, position: Int) -> Unit)?
    ) : BaseAdapter.ViewHolder<VisitorListUiData.Visitor>(viewBinding.root) {

        override fun bind(item: VisitorListUiData.Visitor) {
            // The click handler is reset on every bind so it reports the item now shown, and
            // adapterPosition is read at click time rather than at bind time.
            viewBinding.root.doOnClick { onItemClickListener?.invoke(item, adapterPosition) }
            viewBinding.nameTv.text = item.registerName
            viewBinding.matterTv.text = item.matter
            viewBinding.timeTv.text = item.intervieweeTime
            // 0:'待审批',1:'已同意',2:'已拒绝'
            val (textColor, backgroundColor, label) = when (item.status) {
                // Statuses 1 and 2 get their own style; any other value, including 0, falls
                // through to the pending style.
                1 -> Triple(Color.parseColor("#1EC59F"), Color.parseColor("#ECF5F3"), "已通过")
                2 -> Triple(Color.parseColor("#989898"), Color.parseColor("#f4f4f4"), "已拒绝")
                else -> Triple(Color.parseColor("#f69293"), Color.parseColor("#fde9e8"), "待审批")
            }
            // Every branch sets the tint, the text colour and the label together, so a recycled
            // row never keeps the previous visitor's status style.
            viewBinding.statusLabelTv.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            viewBinding.statusLabelTv.setTextColor(textColor)
            viewBinding.statusLabelTv.text = label
        }
    }
}

/*
 * Renders a paged list of epidemic-prevention records, one row per Item, on top of
 * BaseLoadMoreAdapter. getViewHolder inflates a row binding and gives it the adapter's click
 * listener. ViewHolder.bind then fills the name, date, class and identity text, and hides the
 * class text and its divider when the class info is empty. It also loads the avatar through Glide
 * and shows exactly one of two status labels.
 */
package com.taltatro.smartcampus.business.home.epidemic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.common.base.adapter.BaseLoadMoreAdapter
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.AdapterItemEpidemicPreventionBinding

class EpidemicPreventionAdapter : BaseLoadMoreAdapter<EpidemicPreventionAdapter.Item>() {
    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemViewBinding = AdapterItemEpidemicPreventionBinding.inflate(inflater, parent, false)
        // The holder keeps the listener value that is current when it is created.
        return ViewHolder(itemViewBinding, onItemClickListener)
    }

    class ViewHolder(
        private val viewBinding: AdapterItemEpidemicPreventionBinding,
        private val onItemClickListener: ((item: Item, position: Int) -> Unit)? = null
    ) : BaseAdapter.ViewHolder<Item>(viewBinding.root) {
        override fun bind(item: Item) {
            super.bind(item)
            viewBinding.root.setOnClickListener {
                // adapterPosition is read when the click happens rather than at bind time, so it
                // gives the row's position at that moment.
                onItemClickListener?.invoke(item, adapterPosition)
            }
            viewBinding.nameTextView.text = item.name
            viewBinding.dateTextView.text = item.date
            viewBinding.classTextView.text = item.classInfo
            viewBinding.identityTextView.text = item.identity
            viewBinding.classTextView.visibility =
                if (item.classInfo.isNotEmpty()) View.VISIBLE else View.GONE
            viewBinding.horizontalDivider1.visibility =
                if (item.classInfo.isNotEmpty()) View.VISIBLE else View.GONE
            // A non-empty avatar is added as a path after MMKW.fileUrl. An empty one loads the
            // default drawable, which also replaces any image left from a recycled row.
            if (item.avatar.isNotEmpty()) {
                Glide.with(viewBinding.root.context)
                    .load("${MMKW.fileUrl}${item.avatar}")
                    .into(viewBinding.avatarImageView)
            } else {
                Glide.with(viewBinding.root.context)
                    .load(R.drawable.avatar_default)
                    .into(viewBinding.avatarImageView)
            }
            viewBinding.normalStatusLabelTextView.visibility =
                if (item.status == Status.NORMAL) View.VISIBLE else View.GONE
            // ERROR, or any status other than NORMAL, shows the error label, so the two labels are
            // never visible together.
            viewBinding.errorStatusLabelTextView.visibility =
                if (item.status == Status.NORMAL) View.GONE else View.VISIBLE
        }
    }

    data class Item(
        val name: String,
        val avatar: String,
        val identity: String,
        val classInfo: String,
        val date: String,
        val status: Status
    )

    enum class Status {
        NORMAL, ERROR
    }
}

/*
 * Shows Personnel records as rows of a load-more list. getViewHolder inflates a row binding and
 * hands each holder the item-click callback held by the base adapter at that moment; bind then
 * fills in the avatar, name, role line and click handling.
 */
package com.taltatro.smartcampus.business.personnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.common.base.adapter.BaseLoadMoreAdapter
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.AdapterItemAttendanceInformationBinding
import com.taltatro.tools.knife.core.doOnClick

class PersonnelAdapter : BaseLoadMoreAdapter<Personnel>() {

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BaseAdapter.ViewHolder<Personnel> {
        val viewBinding =
            AdapterItemAttendanceInformationBinding.inflate(inflater, parent, false)
        // The callback is captured once per holder, so it must be set before rows are created for
        // them to use it.
        val onItemClickListener = this.onItemClickListener
        return ViewHolder(viewBinding, onItemClickListener)
    }

    private class ViewHolder(
        private val viewBinding: AdapterItemAttendanceInformationBinding,
        private val onItemClickListener: ((Personnel, Int) -> Unit)?,
    ) : BaseAdapter.ViewHolder<Personnel>(viewBinding.root) {

        override fun bind(item: Personnel) {
            super.bind(item)

            // An empty avatar path loads the default drawable, which also replaces any picture
            // left from the row's previous item; otherwise the path is appended to MMKW.fileUrl.
            if (item.avatar.isNotEmpty())
                Glide.with(viewBinding.root.context)
                    .load(MMKW.fileUrl + item.avatar)
                    .into(viewBinding.avatarImageView)
            else Glide.with(viewBinding.root.context).load(R.drawable.avatar_default)
                .into(viewBinding.avatarImageView)

            viewBinding.nameTextView.text = item.name
            // Staff entries show duty; all others show className.
            viewBinding.classTextView.text =
                if (item.occupation == "教职工") "教师 | ${item.duty}" else "学生 | ${item.className}"

            // INVISIBLE hides the label but keeps its space in the layout.
            viewBinding.statusLabelTextView.visibility = View.INVISIBLE

            viewBinding.root.doOnClick {
                // adapterPosition is read when the click happens, not at bind time.
                onItemClickListener?.invoke(item, adapterPosition)
            }
        }
    }
}

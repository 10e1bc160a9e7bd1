/*
 * Shows each searched word of the history as a rounded grey tab; a tap reports the word and its
 * position to onItemClickListener.
 */
package com.taltatro.smartcampus.base.component.search

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.tools.knife.core.doOnClick

/**
 * Items are the searched words themselves. Tab views are built in code, so the inflater and
 * viewType go unused.
 */
class SearchHistoryTabsAdapter : BaseAdapter<String>() {

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Converts dp with the system display metrics, e.g. 12f becomes 36 px at density 3.
        val dp = { value: Float ->
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics).toInt()
        }
        val itemView = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(dp(12f), dp(6f), dp(12f), dp(6f))
            // One line keeps every tab one row tall, however long the word.
            maxLines = 1
            setTextColor(Color.DKGRAY)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#F2F2F2"))
                cornerRadius = dp(14f).toFloat()
            }
        }
        // The listener is read when the holder is made, so a listener assigned later reaches only
        // holders made after it.
        return ViewHolder(itemView, onItemClickListener)
    }

    class ViewHolder(private val tv: TextView, private val onItemClickListener: ((String, Int) -> Unit)?) :
        BaseAdapter.ViewHolder<String>(tv) {

        override fun bind(item: String) {
            tv.text = item
            tv.doOnClick {
                // Read at tap time, so it follows row moves; it is NO_POSITION (-1) once the row
                // has left the adapter.
                onItemClickListener?.invoke(item, adapterPosition)
            }
        }
    }
}

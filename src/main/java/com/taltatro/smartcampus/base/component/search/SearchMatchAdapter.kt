/*
 * Builds the rows of a list of plain string suggestions. getViewHolder creates each row in code as
 * a full-width TextView with a tinted search icon at its start. The nested ViewHolder shows one
 * string and forwards taps, with that string and its position, to the listener the adapter held
 * when the row was made.
 */
package com.taltatro.smartcampus.base.component.search

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.setDrawable

class SearchMatchAdapter: BaseAdapter<String>() {

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemView = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Sizes are converted with the system display metrics, so 45dp becomes 90px on a
            // screen with density 2.0.
            minHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,45f,Resources.getSystem().displayMetrics).toInt()
            gravity = Gravity.CENTER_VERTICAL
            // The icon gets fixed 14dp square bounds. If the resource lookup returns null, the
            // null-safe calls skip the tint and null is passed as the start drawable, so the row
            // shows text only.
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_search)?.also {
                it.setBounds(0,0,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,14f,Resources.getSystem().displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,14f,Resources.getSystem().displayMetrics).toInt()
                )
            }
            drawable?.setTint(ContextCompat.getColor(context, R.color.sc_color_appendix))
            setDrawable(start = drawable)
            val dp12 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
            compoundDrawablePadding = dp12
            setTextColor(Color.BLACK)
        }
        // The listener is read once here, so a holder keeps the one that was set when the holder
        // was created.
        return ViewHolder(itemView, onItemClickListener)
    }

    class ViewHolder(private val tv: TextView, private val onItemClickListener: ((String, Int) -> Unit)?): BaseAdapter.ViewHolder<String>(tv) {

        override fun bind(item: String) {
            tv.text = item
            // The click handler is set again on every bind so a recycled row reports its current
            // string. adapterPosition is read at click time and is RecyclerView.NO_POSITION if the
            // row is no longer bound.
            tv.doOnClick {
                onItemClickListener?.invoke(item,adapterPosition)
            }
        }
    }
}

/*
 * A row of equal-width segments of which exactly one is selected, the first one at the start.
 * Tapping another segment selects it and reports its index to the listener set with
 * setOnItemSelectedListener.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.taltatro.tools.knife.core.doOnClick

class SegmentedView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    data class Item(val title: String)

    /**
     * One colour serves the border, the text of unselected segments and the fill of the selected
     * one.
     */
    private val selectedColor = Color.parseColor("#30CAA4")

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

    private var onItemSelectedListener: ((Int) -> Unit)? = null

    /**
     * Starts at 0, so the first segment added is the selected one; only select changes it
     * afterwards.
     */
    var selectedIndex = 0
        private set

    init {
        orientation = HORIZONTAL
        background = GradientDrawable().apply {
            setStroke(dp(1f).toInt(), selectedColor)
            cornerRadius = dp(4f)
        }
    }

    fun addItem(item: Item) {
        // childCount before addView is the new segment's index, e.g. the third call gets 2, which
        // the click handler keeps.
        val index = childCount
        val textView = TextView(context).apply {
            text = item.title
            gravity = Gravity.CENTER
            val padding = dp(6f).toInt()
            setPadding(padding, padding, padding, padding)
            doOnClick { select(index) }
        }
        // Zero width with weight 1 splits the row into equal shares.
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        refresh()
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelectedListener = listener
    }

    private fun select(index: Int) {
        // A tap on the selected segment does nothing, and the listener is never called for the
        // initial selection.
        if (index == selectedIndex) return
        selectedIndex = index
        refresh()
        onItemSelectedListener?.invoke(index)
    }

    private fun refresh() {
        // Every child is taken to be a TextView, as addItem adds them.
        children.forEachIndexed { index, view ->
            val selected = index == selectedIndex
            (view as TextView).setTextColor(if (selected) Color.WHITE else selectedColor)
            // Only the selected segment is filled; the others have no background, so the outer
            // border shows around them.
            view.background = if (selected) GradientDrawable().apply {
                setColor(selectedColor)
                cornerRadius = dp(4f)
            } else null
            view.isSelected = selected
        }
    }
}

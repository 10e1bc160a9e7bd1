/*
 * Renders a titled row of text chips built from a list of strings, with one chip highlighted at a
 * time like a radio group. setItems rebuilds every chip and gives each its own state-list
 * background that turns green when the chip is selected. onItemClick is the single path that moves
 * the highlight, whether a tap or setSelect triggers it, and it then reports the index and whether
 * the user caused the change. Selection lives only in each chip's isSelected flag and text colour,
 * not in a separate field.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.taltatro.smartcampus.R
import com.taltatro.tools.knife.core.doOnClick

class DeviceControlSelector @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val selectTextColor = ContextCompat.getColor(context, R.color.white)
    private val unselectTextColor = ContextCompat.getColor(context, R.color.sc_color_appendix)
    private val titleTv: TextView
    private val itemLayout: AutoArrayLayout

    /**
     * Receives the chosen index, plus true for taps and false for setSelect calls. It is not
     * called for the default selection made by setItems.
     */
    var onItemSelectedListener: ((Int, Boolean) -> Unit)? = null
    private val items = ArrayList<String>()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_single_select_layout, this)
        titleTv = view.findViewById(R.id.title_tv)
        itemLayout = view.findViewById(R.id.item_layout)
    }

    fun setAttributeName(title: String) {
        titleTv.text = title
    }

    /**
     * Replaces any previous chips, so calling it again resets the selection to the first item. An
     * empty list leaves the row empty.
     */
    fun setItems(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        itemLayout.removeAllViews()
        val idList = ArrayList<Int>()
        this.items.forEachIndexed { index, s ->
            val id = View.generateViewId()
            idList.add(id)
            val tv = TextView(context)
            tv.id = id
            // Sizes are converted from dp using the system display metrics; for example, the 22dp
            // chip height becomes 44px at density 2.
            tv.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    22F,
                    Resources.getSystem().displayMetrics
                ).toInt()
            ).apply {
                this.leftMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8F,
                    Resources.getSystem().displayMetrics
                ).toInt()
                this.rightMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8F,
                    Resources.getSystem().displayMetrics
                ).toInt()
                this.bottomMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8F,
                    Resources.getSystem().displayMetrics
                ).toInt()
            }
            // One value serves as both start and end padding, while vertical padding stays at zero
            // because the height is fixed.
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10F,
                Resources.getSystem().displayMetrics
            ).toInt()
                .run {
                    tv.setPadding(this, 0, this, 0)
                }
            tv.gravity = Gravity.CENTER
            tv.text = s
            // Each chip gets a fresh drawable, so its selected state drives only its own
            // background.
            tv.background = createSelectDrawable()
            // The first chip is marked selected directly, bypassing onItemClick, so the listener
            // is not called here.
            if (index == 0) {
                tv.setTextColor(selectTextColor)
                tv.isSelected = true
            } else {
                tv.setTextColor(unselectTextColor)
                tv.isSelected = false
            }
            tv.doOnClick {
                onItemClick(tv, index, true)
            }
            itemLayout.addView(tv)
        }
    }

    /**
     * Matches by child position, so an index outside the chip count changes nothing and does not
     * notify the listener.
     */
    fun setSelect(index: Int) {
        itemLayout.children.forEachIndexed { i, view ->
            if (view is TextView && index == i) {
                onItemClick(view, i, false)
            }
        }
    }

    private fun onItemClick(view: TextView, index: Int, fromUser: Boolean) {
        view.setTextColor(selectTextColor)
        view.isSelected = true
        // Every other TextView child is reset, which leaves only the clicked chip selected.
        itemLayout.children.filter {
            it is TextView
        }.forEach {
            val tv = it as TextView
            if (tv != view) {
                tv.setTextColor(unselectTextColor)
                tv.isSelected = false
            }
        }
        onItemSelectedListener?.invoke(index, fromUser)
    }

    /**
     * Builds a two-state background: a solid green rounded rectangle when selected, otherwise a
     * transparent rounded rectangle outlined with a 2px stroke in the unselected text colour.
     */
    private fun createSelectDrawable(): Drawable {
        return GradientDrawable().apply {
            setColor(
                ContextCompat.getColor(context, R.color.sc_color_green)
            )
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4F, Resources.getSystem().displayMetrics
            )
        }.run {
            val unselected = GradientDrawable().apply {
                setColor(Color.TRANSPARENT)
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4F, Resources.getSystem().displayMetrics
                )
                setStroke(2, unselectTextColor)
            }
            return StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_selected), this@run)
                // The empty state set matches any state, so it must be added after the selected
                // entry; otherwise it would always win.
                addState(intArrayOf(), unselected)
            }
        }
    }
}

/*
 * Lays out its children in a single horizontal row and keeps exactly one of them marked as
 * selected. Each child gets the same width: one fifth of the available width after margins are
 * taken off. A click on a child passes that child's index to onAreaTypeItemSelectedListener, and
 * the highlight moves to that child only when the listener returns true. selectIndex stores the
 * chosen position, and every layout pass applies it again, so it can be set before the children
 * exist.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.children
import com.taltatro.tools.knife.core.doOnClick

class AreaTypeListView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ViewGroup(context, attributeSet, defStyle) {

    private var childWidth = 0

    /**
     * About 2.7dp converted to pixels with the system display metrics and truncated to Int. It is
     * applied on both sides of every child.
     */
    private var margin =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.7f, Resources.getSystem().displayMetrics)
            .toInt()

    var onAreaTypeItemSelectedListener: ((position: Int) -> Boolean)? = null

    private var selectIndex = 0

    /**
     * Click handling is attached only in this single-argument overload.
     */
    override fun addView(child: View) {
        super.addView(child)
        child.doOnClick {
            // The index is looked up when the click happens, so it reflects the child's current
            // position. With no listener, null == true is false and the selection stays as it is.
            if (onAreaTypeItemSelectedListener?.invoke(indexOfChild(it)) == true) {
                selectIndex = indexOfChild(it)
                unSelectedAll()
                it.isSelected = true
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Ten margins are reserved, so five children fill the row. For example, a width of 1000
        // with a margin of 7 gives (1000 - 70) / 5 = 186.
        childWidth = (width - 10 * margin) / 5
        measureChildren(
            MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
        // The width is (childWidth + 2 * margin) per child, plus this view's own start and end
        // margins. For example, (186 + 14) * 3 = 600 for three children. The height is the spec
        // size plus this view's top and bottom margins.
        setMeasuredDimension(
            (childWidth + margin * 2) * childCount + (layoutParams.takeIf { it is MarginLayoutParams }
                ?.let { MarginLayoutParamsCompat.getMarginStart(it as MarginLayoutParams) } ?: 0) + (layoutParams.takeIf { it is MarginLayoutParams }
                ?.let { MarginLayoutParamsCompat.getMarginEnd(it as MarginLayoutParams) } ?: 0),
            height + (layoutParams.takeIf { it is MarginLayoutParams }
                ?.let { (it as MarginLayoutParams).topMargin } ?: 0) + (layoutParams.takeIf { it is MarginLayoutParams }
                ?.let { (it as MarginLayoutParams).bottomMargin } ?: 0)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // x tracks the right edge of the previous child plus its trailing margin. Each child then
        // starts one more margin further on and is centred vertically within this view's height.
        var x = 0F
        children.forEachIndexed { index, view ->
            val l = (x + margin).toInt()
            val childRight = l + view.measuredWidth
            x = (childRight + margin).toFloat()
            view.layout(
                l,
                (bottom - top) / 2 - view.measuredHeight / 2,
                l + view.measuredWidth,
                (bottom - top) / 2 + view.measuredHeight / 2
            )
            // The selected state is reset from selectIndex on every layout pass.
            view.isSelected = index == selectIndex
        }
    }

    private fun unSelectedAll() {
        for (index in 0 until childCount) {
            getChildAt(index).isSelected = false
        }
    }

    /**
     * The position is stored even when it is out of range. A highlight happens here only if that
     * child exists; otherwise onLayout applies it once enough children have been added.
     */
    fun selectIndex(position: Int) {
        selectIndex = position
        if (position < childCount) {
            unSelectedAll()
            getChildAt(position).isSelected = true
        }
    }
}

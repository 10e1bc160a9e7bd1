/*
 * Arranges children in a grid of equal-width columns with lineCount per row, wrapping after every
 * lineCount-th child without checking whether content fits. onMeasure forces each child to its
 * column width and adds up the tallest child of each row, margins included. onLayout walks the
 * same rows to place children left to right. Both passes read MarginLayoutParams, which the
 * generateLayoutParams overrides supply.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat

class FlowLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attributeSet, defStyle) {

    /**
     * 一行显示的个数
     */
    var lineCount: Int = 3

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //这里只是一行最多 lineCount 个，没有对单个item空间不足处理
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 获取子View 个数
        val childCount = childCount
        //计算每个child应该多大
        val childWidth = (MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd) / lineCount
        // lineMaxHeight tracks the tallest child in the current row, and totalHeight is the sum of
        // the rows already finished.
        var lineMaxHeight = 0
        var totalHeight = 0

        for ((currentChildCount, index) in (0 until childCount).withIndex()) {
            // Width is EXACTLY the column minus start and end margins: 300 px, no padding and
            // lineCount 3 give 100 px columns, so 8 px margins leave 84 px; height follows the
            // parent's spec.
            val childView = getChildAt(index)
            //根据子view计算和指定的宽高，得出measureSpec
            val widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                childWidth - childView.layoutParams.let { layoutParams ->
                    if (layoutParams is MarginLayoutParams)
                        MarginLayoutParamsCompat.getMarginStart(layoutParams)
                    else
                        0
                } - childView.layoutParams.let { layoutParams ->
                    if (layoutParams is MarginLayoutParams)
                        MarginLayoutParamsCompat.getMarginEnd(layoutParams)
                    else
                        0
                },
                MeasureSpec.EXACTLY
            )
            //测量子view
            childView.measure(
                widthMeasureSpec,
                getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, childView.layoutParams.height)
            )
            // Row height includes vertical margins, so a 40 px child with 4 px top and bottom
            // margins makes the row at least 48 px.
            lineMaxHeight =
                (childView.measuredHeight + ((childView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + ((childView.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)).coerceAtLeast(
                    lineMaxHeight
                )
            // With lineCount 3 and seven children, rows close after the third and sixth children,
            // and the seventh is left pending in lineMaxHeight.
            if ((currentChildCount + 1) % lineCount == 0) {
                totalHeight += lineMaxHeight
                lineMaxHeight = 0
            }
        }

        // Adds the unfinished last row, such as the seventh child above; full rows or no children
        // leave lineMaxHeight at zero.
        val selfHeight = if (lineMaxHeight != 0) {
            totalHeight + lineMaxHeight
        } else {
            totalHeight
        }
        // Height is the summed row heights plus the vertical padding, whatever height limit the
        // parent set.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), selfHeight + paddingTop + paddingBottom)
    }

    /**
     * Uses the same order and row break as onMeasure, so positions match the measured sizes; the
     * l, t, r, b bounds are ignored.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingStart
        var top = paddingTop
        val childCount = childCount

        var lineMaxHeight = 0
        for ((currentChildCount, index) in (0 until childCount).withIndex()) {
            // 遍历所有 子View
            val childView = getChildAt(index)
            val childLeft = left + childView.layoutParams.let { layoutParams ->
                if (layoutParams is MarginLayoutParams)
                    MarginLayoutParamsCompat.getMarginStart(layoutParams)
                else 0
            }
            val childTop = top + ((childView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
            val childRight = childLeft + childView.measuredWidth
            val childBottom =
                top + ((childView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + childView.measuredHeight
            //对子view进行layout
            childView.layout(childLeft, childTop, childRight, childBottom)
            lineMaxHeight =
                (childView.measuredHeight + ((childView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + ((childView.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)).coerceAtLeast(
                    lineMaxHeight
                )
            // The next child starts after this child's end margin and adds its own start margin,
            // so the gap between them is both margins.
            left = childLeft + childView.measuredWidth + childView.layoutParams.let { layoutParams ->
                if (layoutParams is MarginLayoutParams)
                    MarginLayoutParamsCompat.getMarginEnd(layoutParams)
                else 0
            }
            // Resets to the start padding and drops down by the row's tallest height, margins
            // included.
            if ((currentChildCount + 1) % lineCount == 0) {
                top += lineMaxHeight
                lineMaxHeight = 0
                left = paddingStart
            }
        }
    }
}

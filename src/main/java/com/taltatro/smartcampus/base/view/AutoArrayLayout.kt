/*
 * Arranges children like a flow layout: left to right, starting a new row when the next child and
 * its horizontal margins would pass the available width. onMeasure writes each child's top-left
 * origin into list in child order, and onLayout reads those origins back by index. Layout
 * therefore depends on a measure pass having run with the same set of children. Layout params
 * default to MarginLayoutParams, so child margins are counted in both passes.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat

/**
 *  一个可以自动排列的容器，类似于流式布局
 */
class AutoArrayLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ViewGroup(context, attributeSet, defStyle) {

    /**
     * Holds one Point per child: x is the row width used so far and y is the top of the child's
     * row. It is cleared and refilled on every measure pass.
     */
    private val list = mutableListOf<Point>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        list.clear()
        var width = 0
        var height = 0

        var maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var lineWidth = 0
        var lineMaxHeight = 0

        for (index in 0 until childCount) {
            getChildAt(index).let { childView ->
                measureChild(childView, widthMeasureSpec, heightMeasureSpec)

                val mLayoutParams = childView.layoutParams
                // 获取子视图的左右距离
                val left = if (mLayoutParams is MarginLayoutParams) (MarginLayoutParamsCompat.getMarginStart(
                    mLayoutParams
                ))
                else 0
                val right = if (mLayoutParams is MarginLayoutParams) (MarginLayoutParamsCompat.getMarginEnd(
                    mLayoutParams
                ))
                else 0
                // This horizontal footprint includes the start margin. The end margin (right) is
                // added separately in the wrap test and the advance below.
                val childWidth = childView.measuredWidth + left

                // 如果超过控件可使用宽度则换行
                if (lineWidth + childWidth + right > maxWidth) {
                    height += lineMaxHeight
                    lineMaxHeight = 0
                    lineWidth = 0
                }

                // 记录对应子视图的位置坐标
                list.add(Point(lineWidth, height))

                // Advances past the child's full horizontal footprint, start margin plus width
                // plus end margin.
                lineWidth += childWidth + right

                // 计算最大高度
                val childHeight = childView.measuredHeight + ((childView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + ((childView.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)

                // The row height is the tallest child in it, vertical margins included.
                lineMaxHeight = lineMaxHeight.coerceAtLeast(childHeight)

            }
        }

        width = maxWidth
        // An EXACTLY height is used as given. Otherwise the height is the rows already finished
        // plus the height of the last, open row.
        height = if (heightMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec)
        else lineMaxHeight + height

        maxWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val maxHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)

        setMeasuredDimension(maxWidth, maxHeight)
    }

    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(-2, -2)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    /**
     * Places each child at the origin recorded in onMeasure, shifted by its start and top margins,
     * at its measured size.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (index in 0 until childCount) {
            getChildAt(index).let {
                // 放置子视图
                val left = list[index].x + ((it.layoutParams as? MarginLayoutParams)?.let { params ->
                    MarginLayoutParamsCompat.getMarginStart(
                        params
                    )
                } ?: 0)
                val top = list[index].y + ((it.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
                val right = list[index].x + ((it.layoutParams as? MarginLayoutParams)?.let { params ->
                    MarginLayoutParamsCompat.getMarginStart(
                        params
                    )
                } ?: 0) + it.measuredWidth
                val bottom = list[index].y + ((it.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + it.measuredHeight
                it.layout(left, top, right, bottom)
            }
        }
    }
}

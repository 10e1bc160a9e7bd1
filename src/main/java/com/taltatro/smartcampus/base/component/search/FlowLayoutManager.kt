/*
 * Lays items out left to right and starts a new row when the next item does not fit the width.
 * All items are laid out at once and the list does not scroll; it suits a short list of tabs.
 */
package com.taltatro.smartcampus.base.component.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FlowLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    // Lets a wrap_content list take the height of its rows.
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        var left = paddingLeft
        var top = paddingTop
        var rowHeight = 0
        for (position in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val width = getDecoratedMeasuredWidth(view)
            val height = getDecoratedMeasuredHeight(view)
            if (left + width > this.width - paddingRight && left > paddingLeft) {
                left = paddingLeft
                top += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(view, left, top, left + width, top + height)
            left += width
            rowHeight = maxOf(rowHeight, height)
        }
    }
}

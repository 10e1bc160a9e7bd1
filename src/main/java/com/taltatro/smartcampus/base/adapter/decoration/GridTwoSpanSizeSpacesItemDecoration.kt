/*
 * Spaces the tiles of a two-column grid: a full gap at the left and right edges and between the
 * columns, and half a gap above and below each tile. A tile spanning both columns gets the full
 * gap on both sides.
 */
package com.taltatro.smartcampus.base.adapter.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridTwoSpanSizeSpacesItemDecoration : RecyclerView.ItemDecoration() {

    private val space =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
        val spanIndex = layoutParams?.spanIndex ?: 0
        val spanSize = layoutParams?.spanSize ?: 1
        outRect.left = if (spanIndex == 0) space else space / 2
        outRect.right = if (spanIndex + spanSize >= 2) space else space / 2
        outRect.top = space / 2
        outRect.bottom = space / 2
    }
}

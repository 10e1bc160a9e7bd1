/*
 * Leaves space pixels after each item and below it, so tabs laid out in rows keep apart.
 */
package com.taltatro.smartcampus.base.component.search

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, space, space)
    }
}

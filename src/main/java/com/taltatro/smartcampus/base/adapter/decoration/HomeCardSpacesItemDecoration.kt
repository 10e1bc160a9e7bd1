/*
 * Leaves an even gap around each card of the home data grid: half the gap on every side of a card,
 * so two neighbouring cards are a full gap apart.
 */
package com.taltatro.smartcampus.base.adapter.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HomeCardSpacesItemDecoration : RecyclerView.ItemDecoration() {

    private val halfSpace =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(halfSpace, halfSpace, halfSpace, halfSpace)
    }
}

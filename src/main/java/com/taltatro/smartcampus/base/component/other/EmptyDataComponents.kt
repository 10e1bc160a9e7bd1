/*
 * Switches between an empty-state placeholder and the data view: setting hasData shows exactly one
 * of them, and the placeholder is skipped when the root has none.
 */
package com.taltatro.smartcampus.base.component.other

import android.view.View
import com.taltatro.smartcampus.R

class EmptyDataComponents
constructor(
    rootView: View,
    private val dataView: View
) {
    private val targetView: View? = rootView.findViewById(R.id.empty_data_layout)

    var hasData = false
        @JvmName("assignHasData") set(value) {
            field = value
            targetView?.visibility = if (!field) View.VISIBLE else View.GONE
            dataView.visibility = if (field) View.VISIBLE else View.GONE
        }

    fun setHasData(hasData: Boolean) {
        this.hasData = hasData
    }

}

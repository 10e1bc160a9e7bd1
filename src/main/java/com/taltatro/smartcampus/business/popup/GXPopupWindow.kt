/*
 * Shows a focusable drop-down popup holding a RecyclerView list, dims the host activity while it
 * is open, and restores it on dismiss. Callers set adapter after construction to fill the list.
 */
package com.taltatro.smartcampus.business.popup

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.databinding.PopupLayoutBinding

/**
 * The popup's content: the popup_layout card that holds the list.
 */
private fun returnContentView(activity: Activity): View =
    PopupLayoutBinding.inflate(activity.layoutInflater).root

class GXPopupWindow(val activity: Activity, width: Int, height: Int) :
    PopupWindow(returnContentView(activity), width, height, true) {

    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            // Setting adapter passes it straight to recyclerView. The null initializer skips this
            // setter, so recyclerView does not need to exist yet.
            field = value
            recyclerView.adapter = field
        }

    val recyclerView: RecyclerView =
        contentView.findViewById(R.id.recycler_view)

    init {
        // Lays items out as a vertical list in the activity's context.
        recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    // Dims the activity behind the popup while it is shown
    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        val lp = activity.window.attributes
        lp.alpha = 0.5f
        activity.window.attributes = lp
    }

    // Restores the activity's full opacity
    override fun dismiss() {
        super.dismiss()
        val lp = activity.window.attributes
        lp.alpha = 1f
        activity.window.attributes = lp
    }

}

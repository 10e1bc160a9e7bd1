/*
 * Consumes every touch event and stops enclosing containers from intercepting the gesture.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class GXHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalScrollView(context, attributeSet, defStyle) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        super.dispatchTouchEvent(ev)
        // This runs on each event, including later moves, so a parent cannot take over partway
        // through.
        parent.requestDisallowInterceptTouchEvent(true)
        return true
    }
}

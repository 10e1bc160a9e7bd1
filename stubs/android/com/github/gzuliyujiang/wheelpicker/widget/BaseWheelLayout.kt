// Stand-in for AndroidPicker's wheelpicker (not served by Maven Central): a row of NumberPicker wheels, each with an optional label after it.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

abstract class BaseWheelLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * When true, turning a wheel moves the wheels after it (month and day after the year) to
     * their first value; when false they keep their value, limited to the new range.
     */
    protected var linkageResets = true

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    protected fun addWheel(label: TextView? = null): NumberPicker = NumberPicker(context).also {
        // Values are picked by turning the wheel, not typed.
        it.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        addView(it)
        if (label != null) addView(label)
    }

    /**
     * Sets the wheel's range in an order that never puts its minimum above its maximum; the value
     * is kept inside the range, and the wheel stops at both ends.
     */
    protected fun NumberPicker.setRange(min: Int, max: Int) {
        if (min > maxValue) {
            maxValue = max
            minValue = min
        } else {
            minValue = min
            maxValue = max
        }
        wrapSelectorWheel = false
    }

    fun setResetWhenLinkage(reset: Boolean) {
        linkageResets = reset
    }

    // The wheels are plain NumberPickers: a curved face and a curtain over the selected row are
    // drawing options that they don't have, so these setters change nothing.
    fun setCurvedEnabled(enabled: Boolean) {}

    fun setCurvedMaxAngle(angle: Int) {}

    fun setCurtainEnabled(enabled: Boolean) {}

    fun setCurtainColor(color: Int) {}
}

// Stand-in for AndroidPicker's wheelpicker (not served by Maven Central): one wheel of options that tells its listener which one is picked.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet

class OptionWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseWheelLayout(context, attrs) {

    private val optionWheel = addWheel()
    private var data: List<*> = emptyList<Any>()
    private var onOptionSelected: ((position: Int, item: Any?) -> Unit)? = null

    init {
        optionWheel.setOnValueChangedListener { _, _, position -> notifySelected(position) }
    }

    /**
     * Shows each item's toString(); the first one is picked.
     */
    fun setData(data: List<*>) {
        this.data = data
        optionWheel.displayedValues = null
        optionWheel.setRange(0, maxOf(data.size - 1, 0))
        optionWheel.displayedValues = data.map { it.toString() }.ifEmpty { listOf("") }.toTypedArray()
        optionWheel.value = 0
    }

    fun setOnOptionSelectedListener(listener: (position: Int, item: Any?) -> Unit) {
        onOptionSelected = listener
    }

    /**
     * Turns the wheel to position and tells the listener, as a pick by the user does.
     */
    fun setDefaultPosition(position: Int) {
        optionWheel.value = position
        notifySelected(optionWheel.value)
    }

    private fun notifySelected(position: Int) {
        onOptionSelected?.invoke(position, data.getOrNull(position))
    }
}

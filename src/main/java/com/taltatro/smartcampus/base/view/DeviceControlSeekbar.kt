/*
 * Shows a labelled seek bar that maps the thumb position onto an integer range from min to max,
 * with a live value text and min/max labels that can carry a unit suffix. The SeekBar itself
 * always runs from 0 to max - min, so every read adds min and every write subtracts it. Call
 * setMinWithMax before setUnit or setAttributeValue, because both read min and max.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.databinding.CustomDeviceControlSeekBarBinding

class DeviceControlSeekbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defStyle) {

    val viewBinding: CustomDeviceControlSeekBarBinding

    var listener: (Number) -> Unit = { _ -> }
    var max = 100
    var min = 0
    private var unit = ""

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.custom_device_control_seek_bar, this)
            .findViewById<View>(R.id.root_layout)
        viewBinding = CustomDeviceControlSeekBarBinding.bind(view)
        viewBinding.deviceAttrValueTextView.text = min.toString()
        viewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only user drags refresh the text here. Programmatic changes go through
                    // setAttributeValue, which writes the text itself. For example, min 16 with
                    // progress 4 shows 20 followed by the unit.
                    viewBinding.deviceAttrValueTextView.text = "${progress + min}$unit"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // The listener fires once per drag, on release, with the shifted value rather than on
            // every progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val progress = seekBar.progress
                listener.invoke(progress + min)
            }

        })
    }

    fun setAttributeName(name: String) {
        viewBinding.deviceAttrTextView.text = name
    }

    fun setAttributeValue(value: Int) {
        viewBinding.deviceAttrValueTextView.text = "$value$unit"
        // Converts the value back to a SeekBar offset: with min 16, a value of 20 sets progress 4.
        viewBinding.seekBar.progress = value - min
    }

    fun setMinWithMax(min: Int, max: Int) {
        viewBinding.maxTextView.text = max.toString()
        viewBinding.minTextView.text = min.toString()
        // Shifts the range so it starts at zero; for example, min 16 and max 30 give a SeekBar max
        // of 14.
        viewBinding.seekBar.max = max - min
        this.max = max
        this.min = min
    }

    fun setUnit(unit: String) {
        this.unit = unit
        viewBinding.maxTextView.text = max.toString() + unit
        viewBinding.minTextView.text = min.toString() + unit
    }

    fun setOnSeekbarProgressChangeListener(listener: (Number) -> Unit) {
        this.listener = listener
    }

}

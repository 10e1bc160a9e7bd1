/*
 * Shows a value as a read-only bar from 0 to 100, with two labels: the percentage and what remains
 * of 100.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import com.taltatro.smartcampus.R

class HalfPointSeekBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attributeSet, defStyle) {

    private val seekBar: AppCompatSeekBar
    private val leftTextView: TextView
    private val rightTextView: TextView

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.custom_half_point_seek_bar, this)

        seekBar = view.findViewById(R.id.seek_bar)
        seekBar.max = 100
        // Disabled so the bar only shows values set through setProgressValue.
        seekBar.isEnabled = false

        leftTextView = view.findViewById(R.id.left_text_tv)
        rightTextView = view.findViewById(R.id.right_text_tv)
    }

    private var min: Float = 0.0f
    private var max: Float = 100.0f
    fun setProgressValue(progress: Float) {
        // With max 50, a value of 20 becomes 40, showing 40% and 60%; toInt drops any fraction.
        val progress = ((progress * 100F) / (max - min)).toInt()
        seekBar.progress = progress
        leftTextView.text = "$progress%"
        rightTextView.text = "${100 - progress}%"
    }

    fun setMax(max: Float) {
        // A zero or negative max falls back to 100, which keeps the divisor above positive.
        if (max <= 0F) {
            this.max = 100.0F
        } else {
            this.max = max
        }
    }
}

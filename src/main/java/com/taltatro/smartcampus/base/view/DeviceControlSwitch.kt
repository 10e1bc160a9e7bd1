/*
 * Shows a label and a switch from an inflated layout and exposes the layout's binding. Each click
 * on the switch is passed to a replaceable callback as the switch's checked state.
 * setAttribute1Name keeps the stored label and the shown label in step.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.databinding.CustomDeviceControlSwitchBinding
import com.taltatro.tools.knife.core.doOnClick

class DeviceControlSwitch @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    val viewBinding: CustomDeviceControlSwitchBinding

    var attribute1Text: String = "属性1"

    var attribute1CheckListener: (Boolean) -> Unit = {}

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.custom_device_control_switch, this)
            .findViewById<View>(R.id.root_layout)

        viewBinding = CustomDeviceControlSwitchBinding.bind(view)
        // The default label appears here because the property initializer above runs before this
        // init block.
        viewBinding.attribute1NameTextView.setText(attribute1Text)

        // The callback field is read on every click, so assigning a new lambda later takes effect
        // without rebinding.
        viewBinding.attribute1Switch.doOnClick { view ->
            attribute1CheckListener.invoke((view as SwitchCompat).isChecked)
        }
    }

    fun setAttribute1Name(name: String) {
        attribute1Text = name
        viewBinding.attribute1NameTextView.setText(attribute1Text)
    }
}

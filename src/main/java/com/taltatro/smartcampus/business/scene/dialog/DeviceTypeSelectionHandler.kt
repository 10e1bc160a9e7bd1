/*
 * Stores the type at index in the fragment's deviceTypeList on the builder and shows that type's
 * name where the placeholder was. It then calls clearSelectedState with 1.
 */
package com.taltatro.smartcampus.business.scene.dialog

import android.view.View

/**
 * 处理设备类型选择
 */
internal class DeviceTypeSelectionHandler(
    private val fragment: CreateTimingSceneExecutionFragment
) : (String, Int) -> Unit {
    override fun invoke(text: String, index: Int) {
        fragment.newDeviceInfoBuilder.deviceType = fragment.deviceTypeList[index]
        fragment.viewBinding.selectDeviceTypeTextView.visibility = View.GONE
        fragment.viewBinding.deviceTypeTextView.visibility = View.VISIBLE
        // The !! holds because the type was assigned just above.
        fragment.viewBinding.deviceTypeTextView.text = fragment.newDeviceInfoBuilder.deviceType!!.name
        fragment.clearSelectedState(1)
    }
}

/*
 * Handles a pick from a device list by making the item at index in result the builder's only scene
 * device. It then calls the fragment's clearSelectedState with 3 and shows the device name in
 * place of the placeholder.
 */
package com.taltatro.smartcampus.business.scene.dialog

import android.view.View
import com.taltatro.smartcampus.business.scene.UiDataSceneDeviceInfo

/**
 * 处理设备选择
 */
internal class DeviceSelectionHandler(
    private val fragment: CreateTimingSceneExecutionFragment,
    private val result: List<UiDataSceneDeviceInfo>
) : (String, Int) -> Unit {
    override fun invoke(text: String, index: Int) {
        // Any earlier device list is replaced by a one-element list, and index must lie within
        // result.
        fragment.newDeviceInfoBuilder.sceneDeviceList = mutableListOf(result[index])
        fragment.clearSelectedState(3)
        fragment.viewBinding.selectDeviceTextView.visibility = View.GONE
        fragment.viewBinding.deviceTextView.visibility = View.VISIBLE
        var deviceNames = fragment.newDeviceInfoBuilder.sceneDeviceList.joinToString(",", transform = DeviceNameLabel)
        // Applies the same 20-character cap with "..." as the area label.
        if (deviceNames.length > 20) {
            deviceNames = deviceNames.substring(0, 20) + "..."
        }
        fragment.viewBinding.deviceTextView.text = deviceNames
    }
}

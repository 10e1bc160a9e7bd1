/*
 * Maps a scene device to its deviceName, giving the same mapping as DeviceNameLabel, for use as a
 * join transform.
 */
package com.taltatro.smartcampus.business.scene.dialog

import com.taltatro.smartcampus.business.scene.UiDataSceneDeviceInfo

internal object DeviceNameSummary : (UiDataSceneDeviceInfo) -> CharSequence {
    override fun invoke(device: UiDataSceneDeviceInfo): CharSequence {
        return device.deviceName
    }
}

/*
 * Maps a scene device to its deviceName, serving as the transform when device names are joined for
 * display.
 */
package com.taltatro.smartcampus.business.scene.dialog

import com.taltatro.smartcampus.business.scene.UiDataSceneDeviceInfo

internal object DeviceNameLabel : (UiDataSceneDeviceInfo) -> CharSequence {
    override fun invoke(device: UiDataSceneDeviceInfo): CharSequence {
        return device.deviceName
    }
}

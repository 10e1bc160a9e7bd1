/*
 * Maps a SceneDeviceInfo to itself, returning the same instance unchanged.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.remote.data.SceneDeviceInfo

object DeviceInfoListIdentity : (SceneDeviceInfo) -> SceneDeviceInfo {

    override fun invoke(deviceInfo: SceneDeviceInfo): SceneDeviceInfo = deviceInfo

}

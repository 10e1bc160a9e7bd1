/*
 * Casts a nullable SceneDeviceInfo to non-null; a null input throws, so nulls must be screened out
 * first.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.remote.data.SceneDeviceInfo

internal object RequireDeviceInfo : (SceneDeviceInfo?) -> SceneDeviceInfo {
    override fun invoke(deviceInfo: SceneDeviceInfo?): SceneDeviceInfo {
        return deviceInfo as SceneDeviceInfo
    }
}

internal fun SceneDeviceInfo?.toSceneDeviceInfoOut() = RequireDeviceInfo(this)

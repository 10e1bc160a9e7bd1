/*
 * Casts a nullable SceneDeviceInfo to non-null; a null input throws, so nulls must be screened out
 * first.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.remote.data.SceneDeviceInfo

internal object RequireDeviceInfo : (SceneDeviceInfo?) -> SceneDeviceInfo {
    override fun invoke(it: SceneDeviceInfo?): SceneDeviceInfo {
        return it as SceneDeviceInfo
    }
}

internal fun SceneDeviceInfo?.toSceneDeviceInfoOut() = RequireDeviceInfo(this)

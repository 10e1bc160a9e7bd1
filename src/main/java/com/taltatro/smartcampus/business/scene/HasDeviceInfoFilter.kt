/*
 * Stateless predicate that is true for any non-null SceneDeviceInfo and false for null.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.remote.data.SceneDeviceInfo

internal object HasDeviceInfoFilter : (SceneDeviceInfo?) -> Boolean {
    override fun invoke(deviceInfo: SceneDeviceInfo?): Boolean {
        return deviceInfo != null
    }
}

internal fun SceneDeviceInfo?.isSceneDeviceInfo() = HasDeviceInfoFilter(this)

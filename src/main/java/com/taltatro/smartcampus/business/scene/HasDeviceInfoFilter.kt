/*
 * Stateless predicate that is true for any non-null SceneDeviceInfo and false for null.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.remote.data.SceneDeviceInfo

internal object HasDeviceInfoFilter : (SceneDeviceInfo?) -> Boolean {
    override fun invoke(it: SceneDeviceInfo?): Boolean {
        return it != null
    }
}

internal fun SceneDeviceInfo?.isSceneDeviceInfo() = HasDeviceInfoFilter(this)

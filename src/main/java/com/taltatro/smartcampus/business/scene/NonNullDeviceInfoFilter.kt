/*
 * A predicate that is true exactly for non-null device infos; filtering with it drops null
 * entries.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.remote.data.SceneDeviceInfo

internal object NonNullDeviceInfoFilter : (SceneDeviceInfo?) -> Boolean {
    override fun invoke(info: SceneDeviceInfo?) = info != null
}

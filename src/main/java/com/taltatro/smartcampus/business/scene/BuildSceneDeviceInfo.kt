/*
 * Stateless function object that maps a builder to its SceneDeviceInfo through build(); the result
 * may be null, and callers must handle that.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.business.scene.helper.CreateSceneDeviceInfoBuilder
import com.taltatro.smartcampus.remote.data.SceneDeviceInfo

internal object BuildSceneDeviceInfo : (CreateSceneDeviceInfoBuilder) -> SceneDeviceInfo? {
    override fun invoke(builder: CreateSceneDeviceInfoBuilder): SceneDeviceInfo? {
        return builder.build()
    }
}

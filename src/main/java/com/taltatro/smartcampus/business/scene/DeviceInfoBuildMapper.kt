/*
 * Maps a scene device info builder to its built device info. Because build may return null, the
 * result stays nullable.
 */
package com.taltatro.smartcampus.business.scene

import com.taltatro.smartcampus.business.scene.helper.CreateSceneDeviceInfoBuilder
import com.taltatro.smartcampus.remote.data.SceneDeviceInfo

internal object DeviceInfoBuildMapper : (CreateSceneDeviceInfoBuilder) -> SceneDeviceInfo? {
    override fun invoke(builder: CreateSceneDeviceInfoBuilder) = builder.build()
}

internal fun CreateSceneDeviceInfoBuilder.toSceneDeviceInfo() = DeviceInfoBuildMapper(this)

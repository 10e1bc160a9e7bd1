/*
 * A confirm callback that takes the finished CreateSceneDeviceInfoBuilder and ignores it.
 */
package com.taltatro.smartcampus.business.scene.dialog

import com.taltatro.smartcampus.business.scene.helper.CreateSceneDeviceInfoBuilder

internal object DoOnConfirmCallback : (CreateSceneDeviceInfoBuilder) -> Unit {
    override fun invoke(result: CreateSceneDeviceInfoBuilder) {
    }
}

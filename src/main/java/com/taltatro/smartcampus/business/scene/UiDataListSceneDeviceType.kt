/*
 * Holds a device type's picture, id and name.
 */
package com.taltatro.smartcampus.business.scene

data class UiDataListSceneDeviceType(
    val devicePic: String,
    val id: String,
    val name: String
)

/*
 * Holds a device type's id, name and picture; any may be null.
 */
package com.taltatro.smartcampus.remote.data

data class SceneListDeviceType(
    val devicePic:String?,
    val id:String?,
    val name:String?,
)

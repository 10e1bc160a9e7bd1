/*
 * Holds one scene record with its name, type, enable flag, remarks and device list.
 */
package com.taltatro.smartcampus.remote.data

data class ListScene (
    val deviceInfos :List<ListSceneDeviceInfo>,//设备
    val flgEnable : Int,
    val id : String?,
    val remarks : String?,
    val sceneName : String?,
    val sceneType: Int,
        )

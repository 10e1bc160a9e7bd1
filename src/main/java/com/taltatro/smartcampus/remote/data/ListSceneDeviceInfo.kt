package com.taltatro.smartcampus.remote.data

//情景设备info
data class ListSceneDeviceInfo(
    val areaId : String?,
    val areaName : String?,
    val color :Int,
    val dataType : String?,
    val delaySeconds :Int,
    val deviceId : String?,
    val deviceIdentifier: String?,
    val deviceName :String?,
    val devicePic : String?,
    val deviceProName : String?,
    val deviceProValue : String?,
    val priority :Int,
    val productId : String?,
    val productName: String?
)

package com.taltatro.smartcampus.remote.data

//联动：列表
data class SceneListDeviceInfo(
    val areaId: String?,  //区域id
    val areaName: String?,//区域名字
    val deviceName: String?,//设备名字
    val id: String?,        //设备id，或者1001（1000一键触发场景，1001一键联动场景）
)

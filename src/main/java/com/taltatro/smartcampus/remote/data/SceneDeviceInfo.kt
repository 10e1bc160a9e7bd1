package com.taltatro.smartcampus.remote.data

//联动：设备执行详情
data class SceneDeviceInfo(
        val areaId: String,            //区域Id
        val areaName: String,          //区域名字
        val color: Int,               //颜色索引
        val dataType: String,         //属性数据类型
        val delaySeconds: Int? = null, //编辑设备信息，延时秒数 0~86400
        val deviceId: String,          //设备id
        val deviceIdentifier: String,  //设备唯一标识(545411799441_3406)
        val deviceName: String,        //设备名字
        val devicePic: String,         //设备图片
        val deviceProName: String,     //属性名字
        val deviceProValue: String,    //属性值
        val priority: Int,             //告警等级索引
        val productId: String,         //设备类型id（灯、窗帘...）
        val productName: String,       //设备类型名字
        )

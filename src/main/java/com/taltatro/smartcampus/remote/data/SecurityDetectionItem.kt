/*
 * Holds one security alarm detection with its device, area, class, person and snapshot images.
 */
package com.taltatro.smartcampus.remote.data

/**
 * Every field, ids and monitorTime included, is a non-null String, so no value here is ever null.
 */
data class SecurityDetectionItem(
    val alarmInfo: String,    //告警信息
    val alarmType: String,   //告警类型
    val bkgPic: String,   //背景图
    val classId: String,  //班级id
    val className: String,  //班级名称
    val deviceId: String,   //设备编码
    val equipmentLocation: String,  //区域名称
    val equipmentLocationId: String,  //区域id
    val facePic: String,   //人脸抓拍图
    val id: String,  //主键id
    val identityType: String,  //身份类型
    val monitorTime: String,  //监测时间
    val pic: String,   // 设备抓拍图
    val registerId: String,   //人员档案id
    val registerName: String,  //姓名
    val schoolId: String  //学校id
)

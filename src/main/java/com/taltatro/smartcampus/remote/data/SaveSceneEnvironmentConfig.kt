/*
 * Holds the parameters for saving or editing an environment-condition scene. Frequency, custom
 * dates and week go up to SaveSceneExecuteTimeConfig, while conditions, condition rule, device
 * infos and the start/end time window stay here.
 */
package com.taltatro.smartcampus.remote.data

/** 环境条件场景保存 / 编辑场景参数*/
class SaveSceneEnvironmentConfig(
    var conditionRule: Int, //条件触发规则
    customEndDate: String?=null,
    customStartDate: String?=null,
    var conditions: List<Condition> = listOf(),
    var deviceInfos: List<SceneDeviceInfo> =listOf(),
    executionFrequency: Int,
    var id: String? = null,
    val startTime: String? = null, //场景执行开始时间
    val endTime: String? = null, //场景执行结束时间
    var remarks: String? = null,
    var sceneName: String? = null,
    val schoolId: String? = null,
    week:String?=null,

) : SaveSceneExecuteTimeConfig(executionFrequency,customStartDate, customEndDate,week
){

    /**
     * One trigger condition on a device property; every field is non-null with no default, so each
     * must be supplied.
     */
    data class Condition(
        val areaId: String,
        val areaName: String,
        val conditionType: String, //触发条件类型
        val deviceId: String,
        val deviceIdentifier: String,
        val deviceName: String,
        val devicePic: String,
        val deviceProName: String,
        val deviceProValue: String, //触发条件的属性值
        val productId: String,
        val productName: String
    )
}

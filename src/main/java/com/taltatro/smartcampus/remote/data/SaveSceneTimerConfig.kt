package com.taltatro.smartcampus.remote.data

/** 定时场景保存/编辑场景参数*/
class SaveSceneTimerConfig(
    customEndDate: String? = null,
    customStartDate: String? = null,
    var deviceInfos: List<SceneDeviceInfo>,
    executionFrequency: Int,
    var id: String? = null,
    val openTime: String? = null, //时间点
    var remarks: String? = null,
    var sceneName: String? = null,
    val schoolId: String? = null,
    week: String? = null,
) : SaveSceneExecuteTimeConfig(executionFrequency, customStartDate, customEndDate, week)

package com.taltatro.smartcampus.remote.data

/** 定时任务场景属性基类 */
open class SaveSceneExecuteTimeConfig(
    val executionFrequency: Int, //执行频率
    val customStartDate: String? = null, //自定义执行开始日期
    val customEndDate: String? = null, //自定义执行结束日期
    val week : String? = null,

)

package com.taltatro.smartcampus.business.home.security

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 安保记录列表
 */

@Parcelize
data class SecurityInfo (
    /**
     * 异常事件概要
     * */
    val alarmInfo : String,
    /**
     * 位置
     * */
    val areaName: String,
    /**
     * 摄像头名称
     * */
    val className: String,
    /**
     * 发生时间
     * */
    val monitorTime: String,
    /**
     * 学生姓名（有空多个名字：张三;王五）
     * */
    val nameList: String,
    /**
     * 图片 （ base64 编码字符串）
     * */
    val pic: String,
    val identityType: String
) : Parcelable

package com.taltatro.smartcampus.remote.data

//人员信息
data class ListPersonnelInfo(
    val areaId: String?,
    val areaName: String?,
    val catchPic: String?,
    val classId: String?,
    val className: String?,
    val flgAbnormal: String?,
    val flgDisinfect: String?,
    val flgHealthCode: String?,
    val flgInoculation: String?,
    val flgNuclein: String?,
    val flgTemperature: String?,
    val headPortrait: String?,
    val healthCode: String?,//健康码
    val id: String?,
    val monitorTime: String?,
    val name: String?,
    val personIdentityType: String?,
    val schoolId: String?,
    val temperature: Double,
)

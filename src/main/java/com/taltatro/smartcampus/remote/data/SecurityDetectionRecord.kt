/*
 * Holds a shorter view of a security detection for display.
 */
package com.taltatro.smartcampus.remote.data

/**
 * Unlike SecurityDetectionItem, every field is nullable.
 */
data class SecurityDetectionRecord(
    val alarmInfo: String?,
    val areaName: String?,
    val className: String?,
    val identityType: String?,
    val monitorTime: String?,
    val pic: String?,
    val registerName: String?,
)

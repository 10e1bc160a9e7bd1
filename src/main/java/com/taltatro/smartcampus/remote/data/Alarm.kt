/*
 * Holds one alarm record; every field is a nullable string, so absent values arrive as null.
 */
package com.taltatro.smartcampus.remote.data

/**
 * Data class equality compares all eleven fields.
 */
data class Alarm(

    val alertReason: String?,

    val alertTime: String?,

    val alertType: String?,

    val areaId: String?,

    val areaName: String?,

    val deviceId: String?,

    val deviceMac: String?,

    val devicePic: String?,

    val id: String?,

    val productId: String?,

    val productName: String?
)

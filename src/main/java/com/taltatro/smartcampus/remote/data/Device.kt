/*
 * Maps one device record from JSON through Gson; every field is nullable, so a missing key leaves
 * null.
 */
package com.taltatro.smartcampus.remote.data

import com.google.gson.annotations.SerializedName

data class Device(
    var id: String?,
    @SerializedName("externalDeviceId") var externalId: String?,
    @SerializedName("deviceName") var name: String?,
    @SerializedName("devicePic") var pic: String?,
    @SerializedName("deviceStatus") var status: Int?,
    @SerializedName("flgSwitch") var flagSwitch: Int?,
    var identifier: String?,
    var openStatus: Int?,
    var productKey: String?,
    var remarkName: String?
)

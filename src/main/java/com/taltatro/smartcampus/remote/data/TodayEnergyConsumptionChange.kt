/*
 * Holds today's energy total, read by Gson from the annotated JSON key.
 */
package com.taltatro.smartcampus.remote.data

import com.google.gson.annotations.SerializedName

data class TodayEnergyConsumptionChange(
    @SerializedName("totalEneygyAmount")
    var totalEnergyAmount: Long = 0L
)

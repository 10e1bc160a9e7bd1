/*
 * Pairs an area name with its total energy amount, defaulting to an empty name and zero.
 */
package com.taltatro.smartcampus.remote.data

import com.google.gson.annotations.SerializedName

data class TodayAreaEnergyConsumptionRanking(
    var areaName: String = "",
    @SerializedName("totalEneygyAmount")
    var totalEnergyAmount: Long = 0
)

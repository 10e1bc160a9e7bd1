/*
 * Day labels alongside Long readings, both empty by default, while energyAmount is filled from the
 * JSON key spelled eneygyAmount.
 */
package com.taltatro.smartcampus.remote.data

import com.google.gson.annotations.SerializedName

data class EnergyConsumptionChangeInfo(
    var days:List<String> = emptyList() ,
    var datas: List<Long> = emptyList(),
    @SerializedName("eneygyAmount")
    var energyAmount: Int = 0,
)

/*
 * Gson-mapped model of an environment summary response: overall counts plus one entry per area,
 * each carrying sensor readings as strings. Every property is nullable, so callers must handle
 * absent keys.
 */
package com.taltatro.smartcampus.remote.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "infos" lands in info. The three counts are read as-is; nothing here checks that
 * they agree with each other.
 */
data class EnvironmentIndexList(
        val abnormalNum: Int?,
        @SerializedName("infos")
        val info: List<Index>?,
        val normalNum: Int?,
        val totalNum: Int?
) {
    /**
     * Each reading, such as pm25, has a matching Int field, such as pm25Abnormal.
     */
    data class Index(
            val areaAbnormal: Int?,
            val areaId: String?,
            val areaName: String?,
            val carbonDioxide: String?,
            val carbonDioxideAbnormal: Int?,
            val formaldehyde: String?,
            val formaldehydeAbnormal: Int?,
            val humidity: String?,
            val humidityAbnormal: Int?,
            val illuminance: String?,
            val illuminanceAbnormal: Int?,
            val pm10: String?,
            val pm10Abnormal: Int?,
            val pm25: String?,
            val pm25Abnormal: Int?,
            val temperature: String?,
            val temperatureAbnormal: Int?,
            val tvoc: String?,
            val tvocAbnormal: Int?,
            val lastReportTime: String?
    )

}

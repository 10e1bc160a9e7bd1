/*
 * Turns a JSON array of layout ids into the matching DataShowLayoutType constants, in the array's
 * order, dropping ids with no constant.
 */
package com.taltatro.smartcampus.data

import com.google.gson.JsonParser

object DataShowLayouts {

    enum class DataShowLayoutType(val id: Int) {
        //出勤信息
        ATTENDANCE_INFORMATION(1002),
        //体温监测
        TEMPERATURE_MONITOR(2005),
        //疫苗接种
        VACCINE_INOCULATION(2006),
        //健康码监测（大）
        HEALTH_CODE_MONITOR_LARGE(2007),
        //人员防消
        PERSON_DISINFECT(2008);
    }

    /**
     * Lookup from each constant's id to that constant, built once from values().
     */
    private val map = mutableMapOf<Int, DataShowLayoutType>().apply {
        DataShowLayoutType.values().forEach { put(it.id, it) }
    }

    fun getTypeList(layoutJson: String): List<DataShowLayoutType> {
        return try {
            // Example: [1002, 9999] gives [ATTENDANCE_INFORMATION]; JSON that is not an array, or
            // a non-numeric element, throws and yields an empty list.
            JsonParser.parseString(layoutJson).asJsonArray.map { map[it.asInt] }.filterNotNull()
        } catch (e: Exception) {
            listOf()
        }
    }

}

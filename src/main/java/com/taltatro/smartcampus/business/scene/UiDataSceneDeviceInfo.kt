/*
 * Holds a device, its area and its attributes, where each attribute nests a list of values bounded
 * by minValue and maxValue.
 */
package com.taltatro.smartcampus.business.scene

data class UiDataSceneDeviceInfo(
    val areaId: String,
    val areaName: String,
    val attributes: List<Attribute>,
    val deviceName: String,
    val id: String
) {
    data class Attribute(
        val color: Int,
        val dataType: String,
        val deviceProName: String,
        val identifier: String,
        val values: List<Value>
    ) {
        /**
         * Only name and value are var, so a value can be changed in place after it is built.
         */
        data class Value(
            val maxValue: Int,
            val minValue: Int,
            var name: String,
            var value: String
        )
    }
}

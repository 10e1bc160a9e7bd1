/*
 * Holds one device's scene execution result with its area, its attributes and, inside each
 * attribute, its selectable values; every field at every level is nullable, so readers must
 * null-check each step.
 */
package com.taltatro.smartcampus.remote.data

//联动：执行结果（触发）
data class SceneExecuteDeviceInfo(
    val areaId: String?,    //所在区域id
    val areaName: String?,  //所在区域
    val attributes: List<Attribute>?,
    val deviceName: String?,//设备名
    val id: String?,        //设备id，或者1001（1000一键触发场景，1001一键联动场景）
) {
    /**
     * One device property, holding the values it can take.
     */
    data class Attribute(
        val color: Int?,            //颜色索引
        val dataType: String?,      //属性数据类型
        val deviceProName: String?, //属性名
        val identifier: String?,    //属性值唯一标识
        val values: List<Value>?,
    ) {

        /**
         * One selectable value; speed-type properties also carry a minValue and maxValue range.
         */
        data class Value(
            val maxValue: Int?, //速度类型的属性，最大值
            val minValue: Int?,
            val name: String?, //属性名
            val value: String?,
        )
    }
}

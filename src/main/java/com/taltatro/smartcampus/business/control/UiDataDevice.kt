/*
 * Holds one device entry for display, and createEmpty builds a blank placeholder that carries only
 * a showType.
 */
package com.taltatro.smartcampus.business.control

data class UiDataDevice(
    val id: String,
    val externalId: String,

    val identifier: String,
    val name: String,
    val pic: String?,
    val status: Int,
    val flagSwitch: Int,
    var switchStatus: Int,
    var productKey: String,
    val showType: Int = 0,
    var canAnim: Boolean = false,
    var remarkName: String? = null
) {

    companion object {
        /**
         * All strings are empty, including pic rather than null, numbers are zero and remarkName
         * stays null.
         */
        fun createEmpty(showType: Int): UiDataDevice {
            return UiDataDevice(
                "",
                "",
                "",
                "",
                "",
                0,
                0,
                0,
                "",
                showType,
                false
            )
        }
    }
}

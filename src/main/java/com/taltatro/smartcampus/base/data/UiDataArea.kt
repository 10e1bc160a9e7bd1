/*
 * Pairs an area's id with its name for display.
 */
package com.taltatro.smartcampus.base.data

data class UiDataArea(val areaId: String, val areaName: String)

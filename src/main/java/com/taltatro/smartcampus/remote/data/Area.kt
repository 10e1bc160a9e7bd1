/*
 * Pairs an area's identifier with its display name, both possibly null.
 */
package com.taltatro.smartcampus.remote.data

data class Area(

    val areaId: String?,

    val areaName: String?
)

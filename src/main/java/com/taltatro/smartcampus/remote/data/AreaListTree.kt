/*
 * Groups areas under one area type, with its name and logo.
 */
package com.taltatro.smartcampus.remote.data

data class AreaListTree(

    val areaList: List<Area>,

    val areaTypeId: String?,

    val areaTypeName: String?,

    val logo: String?
)

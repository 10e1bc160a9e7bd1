/*
 * Groups areas under one area type, with that type's id, name and logo.
 */
package com.taltatro.smartcampus.base.data

data class UiDataAreaListTree(
    val areaList: List<UiDataArea>,
    val areaTypeId: String,
    val areaTypeName: String,
    val logo: String
)

/*
 * Pairs an area type's id, name and logo with its owning school.
 */
package com.taltatro.smartcampus.remote.data

/**
 * Not a data class, so equality compares references, not field values.
 */
class SceneListTopAreaType(
    val areaTypeId: String,
    val areaTypeName: String,
    val logo: String,
    val schoolId: String,
    val schoolName: String
)

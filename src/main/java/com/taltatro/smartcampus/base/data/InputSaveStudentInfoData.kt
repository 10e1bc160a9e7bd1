/*
 * Carries the id used when saving student info; empty by default.
 */
package com.taltatro.smartcampus.base.data

data class InputSaveStudentInfoData(
    var id: String = ""
)

/*
 * Carries one class's id and name for the class picker of the student-info input.
 */
package com.taltatro.smartcampus.base.data

data class InputAllClassData(
    var id: String = "",
    var name: String = ""
)

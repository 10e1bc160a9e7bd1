/*
 * One class of the school, by its id and name.
 */
package com.taltatro.smartcampus.base.data

data class InputAllClassData(val id: String, val name: String)

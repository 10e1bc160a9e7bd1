/*
 * One dictionary entry made of an id, a text and a value, none of them nullable.
 */
package com.taltatro.smartcampus.remote.data

data class SystemDictItem(
    val id : String,
    val itemText : String,
    val itemValue : String
)

/*
 * Holds a class's id and name, both mutable and empty by default.
 */
package com.taltatro.smartcampus.remote.data

data class Classs(
    var id: String = "", // Class ID
    var name: String = ""  // Class name
)

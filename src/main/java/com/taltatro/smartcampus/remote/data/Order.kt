/*
 * Names the column to sort by and whether the order is ascending.
 */
package com.taltatro.smartcampus.remote.data

data class Order(
    val asc: Boolean,
    val column: String
)

/*
 * One dictionary entry made of four strings, all declared non-nullable.
 */
package com.taltatro.smartcampus.remote.data

data class DictItemsItem(
  val label: String,
  val text: String,
  val title: String,
  val value: String
)

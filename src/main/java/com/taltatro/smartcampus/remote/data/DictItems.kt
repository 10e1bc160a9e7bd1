/*
 * A named list type for dictionary entries that can be passed wherever an ArrayList of
 * DictItemsItem is expected.
 */
package com.taltatro.smartcampus.remote.data

class DictItems : ArrayList<DictItemsItem>()

/*
 * Bundles a type string, a Personnel list and a canLoadMore flag.
 */
package com.taltatro.smartcampus.business.personnel

data class PersonnelUiData(
    var type:String,
    val data: List<Personnel>,
    var canLoadMore: Boolean
) {
}

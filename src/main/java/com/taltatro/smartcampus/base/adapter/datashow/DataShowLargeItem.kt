/*
 * Base item for large data-show blocks, adding a changeable subtitle and a fixed layout type to
 * Item's type and title.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter
import com.taltatro.smartcampus.data.DataShowLayouts

open class DataShowLargeItem(
    itemType: DeviceWithDataShowAdapter.ItemType,
    title: String,
    var subTitle: String,
    val dataType: DataShowLayouts.DataShowLayoutType
) : Item(itemType, title)

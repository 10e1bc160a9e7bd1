/*
 * Holds a long progress and total, each defaulting to zero, with two description strings for a
 * large block using the half-point seek bar item type.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter
import com.taltatro.smartcampus.data.DataShowLayouts

class DataShowHalfPointSeekBarDataItem(
    title: String,
    subTitle: String,
    var progress: Long = 0L,
    var total: Long = 0L,
    var progressDesc1: String = "",
    var progressDesc2: String = "",
    dataType: DataShowLayouts.DataShowLayoutType
) : DataShowLargeItem(DeviceWithDataShowAdapter.ItemType.DATA_SHOW_HALF_POINT_SEEK_BAR, title, subTitle, dataType)

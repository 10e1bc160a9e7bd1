/*
 * Large data-show item fixed to the segmented circle progress bar row type. Progress starts as
 * null and its description as an empty string until they are set after construction.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter
import com.taltatro.smartcampus.data.DataShowLayouts

class DataShowSegmentCircleProgressBarDataItem(
    title: String,
    subTitle: String,
    var progress: Float? = null, var progressDesc: String = "",
    dataType: DataShowLayouts.DataShowLayoutType
) :
    DataShowLargeItem(
        DeviceWithDataShowAdapter.ItemType.DATA_SHOW_SEGMENT_CIRCLE_PROGRESS_BAR,
        title,
        subTitle,
        dataType
    )

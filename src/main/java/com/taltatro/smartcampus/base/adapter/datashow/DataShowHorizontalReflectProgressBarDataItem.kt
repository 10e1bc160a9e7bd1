/*
 * Carries a nullable progress and total with a label and description for a large block showing one
 * horizontal reflect progress bar; the view holder treats null numbers as zero.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter
import com.taltatro.smartcampus.data.DataShowLayouts

class DataShowHorizontalReflectProgressBarDataItem(
    title: String,
    subTitle: String,
    var progress: Float? = null,
    var progressLabel: String? = null,
    var total: Float? = null,
    var progressDesc: String? = "",
    dataType: DataShowLayouts.DataShowLayoutType
) : DataShowLargeItem(DeviceWithDataShowAdapter.ItemType.DATA_SHOW_HORIZONTAL_REFLECT_PROGRESS_BAR, title, subTitle, dataType)

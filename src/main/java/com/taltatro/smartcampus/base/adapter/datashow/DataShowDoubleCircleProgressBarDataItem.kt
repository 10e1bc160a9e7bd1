/*
 * Carries two progress values with their totals, labels and descriptions for a large block that
 * shows two circular progress bars.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter
import com.taltatro.smartcampus.data.DataShowLayouts

class DataShowDoubleCircleProgressBarDataItem(
    title: String,
    subTitle: String,
    var progress1: Float? = null,
    var progress2: Float? = null,
    var progress1Label: String = "",
    var progress2Label: String = "",
    var total1: Float? = null,
    var total2: Float? = null,
    var desc1: String = "",
    var desc2: String = "",
    dataType: DataShowLayouts.DataShowLayoutType
) : DataShowLargeItem(DeviceWithDataShowAdapter.ItemType.DATA_SHOW_DOUBLE_CIRCLE_PROGRESS_BAR, title, subTitle, dataType)

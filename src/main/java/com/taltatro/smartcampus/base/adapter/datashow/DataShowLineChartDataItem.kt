/*
 * Large data-show item fixed to the line-chart row type. The chart data and total start null and
 * can be set after construction.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import com.github.mikephil.charting.data.LineData
import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter
import com.taltatro.smartcampus.data.DataShowLayouts

class DataShowLineChartDataItem(
    title: String, subTitle: String,
    var lineData: LineData? = null,
    var total: Int? = null, var totalLabel: String,
    dataType: DataShowLayouts.DataShowLayoutType
) :
    DataShowLargeItem(DeviceWithDataShowAdapter.ItemType.DATA_SHOW_LINE_CHART, title, subTitle, dataType)

/*
 * Describes a large data-show block holding bar chart data with a value label and description;
 * title, subtitle and layout type pass up to DataShowLargeItem.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import com.github.mikephil.charting.data.BarData
import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter
import com.taltatro.smartcampus.data.DataShowLayouts

class DataShowBarChartDataItem(
    title: String,
    subTitle: String,
    var barData: BarData? = null,
    var valueLabel: String = "",
    var valueDesc: String = "",
    dataType: DataShowLayouts.DataShowLayoutType
) : DataShowLargeItem(DeviceWithDataShowAdapter.ItemType.DATA_SHOW_BAR_CHART, title, subTitle, dataType)

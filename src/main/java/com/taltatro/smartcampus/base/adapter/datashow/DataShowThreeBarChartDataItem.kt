/*
 * Large data-show item fixed to the three-bar chart row type, holding bar data, two value labels
 * and two descriptions. Data and labels default to null and descriptions to empty strings, so each
 * can be filled in later.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import com.github.mikephil.charting.data.BarData
import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter
import com.taltatro.smartcampus.data.DataShowLayouts

class DataShowThreeBarChartDataItem(
    title: String,
    subTitle: String,
    var barData: BarData? = null,
    var value1Label: String? = null,
    var value2Label: String? = null,
    var value1Desc: String = "", var value2Desc: String = "",
    dataType: DataShowLayouts.DataShowLayoutType
) :
    DataShowLargeItem(DeviceWithDataShowAdapter.ItemType.DATA_SHOW_THREE_BAR_CHART, title, subTitle, dataType)

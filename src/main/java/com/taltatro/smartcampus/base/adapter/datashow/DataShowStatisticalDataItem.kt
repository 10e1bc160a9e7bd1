package com.taltatro.smartcampus.base.adapter.datashow

import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter

/**
 * 数据展示统计数据，例如：进出人员统计、疫情防控统计
 */
class DataShowStatisticalDataItem(
    var accessPersonnelCount: Int = 0, var healthCodeDetectionCount: Int = 0,
    var haveBeenDisinfectedPersonCount: Int = 0
) : Item(DeviceWithDataShowAdapter.ItemType.DATA_SHOW_STATISTICAL_DATA)

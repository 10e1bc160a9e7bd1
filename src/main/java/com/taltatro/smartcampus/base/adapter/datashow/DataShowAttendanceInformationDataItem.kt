/*
 * Holds four attendance counts, each defaulting to zero, as a list item tagged with the
 * attendance-information item type.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter

class DataShowAttendanceInformationDataItem(
    var shouldArriveNum: Int = 0,
    var attendanceNum: Int = 0,
    var lateNum: Int = 0,
    var noneAttendanceNum: Int = 0
) : Item(DeviceWithDataShowAdapter.ItemType.DATA_SHOW_ATTENDANCE_INFORMATION)

/*
 * Builds and fills the attendance card of the data-show grid. createItem with data makes an empty
 * item, then copies the four attendance counts into it through notifyItem. notifyItem is reused
 * later to refresh an item that is already shown.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.content.Context
import com.taltatro.smartcampus.base.adapter.datashow.DataShowAttendanceInformationDataItem
import com.taltatro.smartcampus.business.home.UiDataAttendanceInformation

object DataShowAttendanceInformationHelper :
	IDataShowItem<UiDataAttendanceInformation, DataShowAttendanceInformationDataItem> {
	override fun createItem(
		context: Context,
		data: UiDataAttendanceInformation
	): DataShowAttendanceInformationDataItem {
		return createItem(context).also {
			notifyItem(context, data, it)
		}
	}
	
	override fun createItem(context: Context): DataShowAttendanceInformationDataItem {
		return DataShowAttendanceInformationDataItem()
	}
	
	override fun notifyItem(
		context: Context,
		data: UiDataAttendanceInformation,
		item: DataShowAttendanceInformationDataItem
	) {
		item.shouldArriveNum = data.shouldArriveNum
		item.attendanceNum = data.attendanceNum
		item.lateNum = data.lateNum
		item.noneAttendanceNum = data.noneAttendanceNum
	}
}

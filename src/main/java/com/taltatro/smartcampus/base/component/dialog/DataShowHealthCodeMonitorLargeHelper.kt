/*
 * Creates and fills the large health-code card, which is a two-ring progress item.
 * createItem(context) returns a placeholder with a zero-people subtitle. notifyItem writes the
 * green and red counts against the total, sets their percentages as labels and adds the normal and
 * abnormal captions. The data overload chains the two steps.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.content.Context
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.adapter.datashow.DataShowDoubleCircleProgressBarDataItem
import com.taltatro.smartcampus.business.home.UiDataHealthCodeMonitor
import com.taltatro.smartcampus.data.DataShowLayouts

object DataShowHealthCodeMonitorLargeHelper :
	IDataShowItem<UiDataHealthCodeMonitor, DataShowDoubleCircleProgressBarDataItem> {
	override fun createItem(
		context: Context,
		data: UiDataHealthCodeMonitor
	): DataShowDoubleCircleProgressBarDataItem {
		return createItem(context).also {
			notifyItem(context, data, it)
		}
	}
	
	override fun createItem(context: Context): DataShowDoubleCircleProgressBarDataItem {
		val subTitle = context.getString(R.string.how_many_people, 0)
		return DataShowDoubleCircleProgressBarDataItem(
			title = context.getString(R.string.health_code),
			subTitle = subTitle, dataType = DataShowLayouts.DataShowLayoutType.HEALTH_CODE_MONITOR_LARGE
		)
	}
	
	override fun notifyItem(
		context: Context,
		data: UiDataHealthCodeMonitor,
		item: DataShowDoubleCircleProgressBarDataItem
	) {
		// Both rings use totalCount as their maximum. For example, 30 green and 5 red out of 40
		// fill 30/40 and 5/40, while the labels show the percentage fields as given.
		item.progress1 = data.greenCodeCount.toFloat()
		item.progress2 = data.redCodeCount.toFloat()
		item.subTitle = context.getString(R.string.how_many_people, data.totalCount)
		item.total1 = data.totalCount.toFloat()
		item.total2 = data.totalCount.toFloat()
		item.progress1Label = data.getGreenCodePercent().toString()
		item.progress2Label = data.getRedCodePercent().toString()
		item.desc1 = context.getString(R.string.normal)
		item.desc2 = context.getString(R.string.abnormal)
	}
	
}

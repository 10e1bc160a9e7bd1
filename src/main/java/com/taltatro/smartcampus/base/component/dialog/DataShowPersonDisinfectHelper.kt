/*
 * Creates and fills the person-disinfection card, which is a horizontal progress item. The
 * placeholder's subtitle is the current month from DateUtils. notifyItem replaces that subtitle
 * with the sterilized head count and sets the disinfection percentage as progress.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.content.Context
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.adapter.datashow.DataShowHorizontalReflectProgressBarDataItem
import com.taltatro.smartcampus.business.home.UiDataPersonDisinfect
import com.taltatro.smartcampus.common.util.DateUtils
import com.taltatro.smartcampus.data.DataShowLayouts

object DataShowPersonDisinfectHelper :
	IDataShowItem<UiDataPersonDisinfect, DataShowHorizontalReflectProgressBarDataItem> {
	override fun createItem(
		context: Context,
		data: UiDataPersonDisinfect
	): DataShowHorizontalReflectProgressBarDataItem {
		return createItem(context).also {
			notifyItem(context, data, it)
		}
	}
	
	override fun createItem(context: Context): DataShowHorizontalReflectProgressBarDataItem {
		return DataShowHorizontalReflectProgressBarDataItem(
			title = context.getString(R.string.person_disinfect),
			subTitle = DateUtils.nowMonth(), dataType = DataShowLayouts.DataShowLayoutType.PERSON_DISINFECT
		)
	}
	
	override fun notifyItem(
		context: Context,
		data: UiDataPersonDisinfect,
		item: DataShowHorizontalReflectProgressBarDataItem
	) {
		// Overwrites the month subtitle set at creation, so a refreshed card shows the people
		// count instead.
		item.subTitle = context.getString(R.string.how_many_people, data.sterilizedCount)
		item.progress = data.sterilizedCount.toFloat()
		item.total = data.totalCount.toFloat()
		item.progressLabel = data.getDisinfectPercent().toString()
		// The description is a literal percent sign followed by the localized disinfected text,
		// shown next to the percentage label.
		item.progressDesc = "%" + context.getString(R.string.disinfected)
	}
}

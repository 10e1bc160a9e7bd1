/*
 * Turns temperature monitoring data into a horizontal progress-bar item and refreshes that item in
 * place. The placeholder builder shows a zero-people subtitle. The data builder and notifyItem
 * apply the same field mapping, so a change to one must also be made in the other.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.content.Context

import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.adapter.datashow.DataShowHorizontalReflectProgressBarDataItem
import com.taltatro.smartcampus.business.home.UiDataTemperatureMonitor
import com.taltatro.smartcampus.data.DataShowLayouts

object DataShowTemperatureMonitorHelper : IDataShowItem<UiDataTemperatureMonitor, DataShowHorizontalReflectProgressBarDataItem> {

    /**
     * Builds the placeholder-shaped item, then overwrites its values. The bar fills by normalCount
     * out of totalCount, e.g. 45 normal of 50 gives progress 45f against total 50f.
     */
    override fun createItem(context: Context, data: UiDataTemperatureMonitor): DataShowHorizontalReflectProgressBarDataItem {
        return DataShowHorizontalReflectProgressBarDataItem(context.getString(R.string.body_temperature_monitoring), context.getString(R.string.how_many_people, 0),
            dataType = DataShowLayouts.DataShowLayoutType.TEMPERATURE_MONITOR).apply {
            progress = data.normalCount.toFloat()
            progressLabel = data.normalPercent.toString()
            total = data.totalCount.toFloat()
            subTitle = context.getString(R.string.how_many_people, data.totalCount)
            // A literal percent sign is put before the localized normal word.
            progressDesc = "%${context.getString(R.string.normal)}"
        }
    }

    override fun createItem(context: Context): DataShowHorizontalReflectProgressBarDataItem {
        return DataShowHorizontalReflectProgressBarDataItem(context.getString(R.string.body_temperature_monitoring), context.getString(R.string.how_many_people, 0),
            dataType = DataShowLayouts.DataShowLayoutType.TEMPERATURE_MONITOR)
    }

    /**
     * Mutates the existing item rather than creating one, so its title and layout type stay as
     * first built.
     */
    override fun notifyItem(context: Context, data: UiDataTemperatureMonitor, item: DataShowHorizontalReflectProgressBarDataItem) {
        item.apply {
            progress = data.normalCount.toFloat()
            progressLabel = data.normalPercent.toString()
            total = data.totalCount.toFloat()
            subTitle = context.getString(R.string.how_many_people, data.totalCount)
            progressDesc = "%${context.getString(R.string.normal)}"
        }
    }

}

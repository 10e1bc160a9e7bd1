/*
 * Builds the ordered list of data-show cards from a layout JSON and keeps them current as data
 * arrives. generateDataShowLayoutItemList asks DataShowLayouts for the type order and creates one
 * item per type, recording each item and its list index in layoutPosition. notifyData caches each
 * incoming data object by its class in dataMap, then updates the matching item in place and
 * returns the indexes to redraw. Because the cache outlives a rebuild, generating the layout again
 * fills the new items with the latest data. Data that arrives before any layout is only cached.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.content.Context
import com.taltatro.smartcampus.base.adapter.datashow.DataShowAttendanceInformationDataItem
import com.taltatro.smartcampus.base.adapter.datashow.DataShowDoubleCircleProgressBarDataItem
import com.taltatro.smartcampus.base.adapter.datashow.DataShowHorizontalReflectProgressBarDataItem
import com.taltatro.smartcampus.base.adapter.datashow.Item
import com.taltatro.smartcampus.business.home.UiDataAttendanceInformation
import com.taltatro.smartcampus.business.home.UiDataHealthCodeMonitor
import com.taltatro.smartcampus.business.home.UiDataPersonDisinfect
import com.taltatro.smartcampus.business.home.UiDataTemperatureMonitor
import com.taltatro.smartcampus.business.home.UiDataVaccineInoculation
import com.taltatro.smartcampus.data.DataShowLayouts
import kotlin.reflect.KClass

class DataShowBlockLayoutHelper(private val context: Context) {
	/**
	 * Maps each layout type to its item and its position in the last generated list. A type listed
	 * twice keeps only its last item and index.
	 */
	private val layoutPosition:MutableMap<DataShowLayouts.DataShowLayoutType, Pair<Item, Int>> = mutableMapOf()
	/**
	 * Holds the latest data object per concrete class, so rebuilt items start with the most recent
	 * values.
	 */
	private val dataMap: MutableMap<KClass<*>, Any> = mutableMapOf()
	
	fun generateDataShowLayoutItemList(
		layoutJson: String
	): List<Item> {
		val typeList = DataShowLayouts.getTypeList(layoutJson)
		layoutPosition.clear()
		val items =  mutableListOf<Item>()
		// The index is the position in the returned list. For example, a layout of
		// [TEMPERATURE_MONITOR, PERSON_DISINFECT] stores PERSON_DISINFECT at 1.
		typeList.forEachIndexed { index, type ->
			generateDataShowItem(type).also { item ->
				layoutPosition[type] = Pair(item, index)
				items.add(item)
			}
		}
		return items
	}
	
	private fun generateDataShowItem(
		element: DataShowLayouts.DataShowLayoutType
	):Item {
		// Each branch fills its item from the cached data of its type when present, and otherwise
		// returns the helper's placeholder item.
		return when(element) {
			DataShowLayouts.DataShowLayoutType.ATTENDANCE_INFORMATION -> {
				dataMap[UiDataAttendanceInformation::class].let {
					if(it is UiDataAttendanceInformation) {
						DataShowAttendanceInformationHelper.createItem(context, it)
					} else {
						DataShowAttendanceInformationHelper.createItem(context)
					}
				}
				
			}
			DataShowLayouts.DataShowLayoutType.TEMPERATURE_MONITOR -> {
				dataMap[UiDataTemperatureMonitor::class].let {
					if(it is UiDataTemperatureMonitor) {
						DataShowTemperatureMonitorHelper.createItem(context, it)
					} else {
						DataShowTemperatureMonitorHelper.createItem(context)
					}
				}
			}
			
			DataShowLayouts.DataShowLayoutType.HEALTH_CODE_MONITOR_LARGE ->  {
				dataMap[UiDataHealthCodeMonitor::class].let {
					if(it is UiDataHealthCodeMonitor) {
						DataShowHealthCodeMonitorLargeHelper.createItem(context, it)
					} else {
						DataShowHealthCodeMonitorLargeHelper.createItem(context)
					}
				}
			}
			DataShowLayouts.DataShowLayoutType.PERSON_DISINFECT ->  {
				dataMap[UiDataPersonDisinfect::class].let {
					if(it is UiDataPersonDisinfect) {
						DataShowPersonDisinfectHelper.createItem(context, it)
					} else {
						DataShowPersonDisinfectHelper.createItem(context)
					}
				}
			}
			DataShowLayouts.DataShowLayoutType.VACCINE_INOCULATION -> {
				dataMap[UiDataVaccineInoculation::class].let {
					if(it is UiDataVaccineInoculation) {
						DataShowVaccineInoculationHelper.createItem(context, it)
					} else {
						DataShowVaccineInoculationHelper.createItem(context)
					}
				}
			}
		}
	}
	
	private inline fun <reified I: Any, D: Item> createItem(
		type: KClass<*>,
		helper: IDataShowItem<I, D>
	): D {
		val it =  dataMap[type]
		return if(it is I) helper.createItem(context, it)
		else helper.createItem(context)
	}
	
	/**
	 * 通知更新数据，并返回哪些item被更新了
	 */
	fun notifyData(result: Any): List<Int> {
		// Collects list positions taken from layoutPosition. The list stays empty when the data
		// type has no card in the current layout or when the stored item has another class.
		val list = mutableListOf<Int>()
		// The data is cached before the lookup, so a later layout rebuild shows this value even if
		// no card matches now.
		dataMap[result::class] = result
		when(result) {
			is UiDataAttendanceInformation -> {
				// The item is changed in place, so only the returned index tells the caller which
				// row changed.
				layoutPosition[DataShowLayouts.DataShowLayoutType.ATTENDANCE_INFORMATION]?.apply {
					val item = first
					if(item is DataShowAttendanceInformationDataItem) {
						DataShowAttendanceInformationHelper.notifyItem(
							context,
							result,
							item
						)
						list.add(second)
					}
				}
			}
			is UiDataTemperatureMonitor -> {
				layoutPosition[DataShowLayouts.DataShowLayoutType.TEMPERATURE_MONITOR]?.apply {
					val item = first
					// The temperature, disinfection and vaccine cards share this item class, so
					// the layout-type key, not the class check, selects the card.
					if(item is DataShowHorizontalReflectProgressBarDataItem) {
						DataShowTemperatureMonitorHelper.notifyItem(
							context,
							result,
							item
						)
						list.add(second)
					}
				}
			}
			is UiDataHealthCodeMonitor -> {
				layoutPosition[DataShowLayouts.DataShowLayoutType.HEALTH_CODE_MONITOR_LARGE]?.apply {
					val item = first
					if(item is DataShowDoubleCircleProgressBarDataItem) {
						DataShowHealthCodeMonitorLargeHelper.notifyItem(
							context,
							result,
							item
						)
						list.add(second)
					}
				}
			}
			is UiDataPersonDisinfect -> {
				layoutPosition[DataShowLayouts.DataShowLayoutType.PERSON_DISINFECT]?.apply {
					val item = first
					if(item is DataShowHorizontalReflectProgressBarDataItem) {
						DataShowPersonDisinfectHelper.notifyItem(
							context,
							result,
							item
						)
						list.add(second)
					}
				}
			}
			is UiDataVaccineInoculation -> {
				layoutPosition[DataShowLayouts.DataShowLayoutType.VACCINE_INOCULATION]?.apply {
					val item = first
					if(item is DataShowHorizontalReflectProgressBarDataItem) {
						DataShowVaccineInoculationHelper.notifyItem(
							context,
							result,
							item
						)
						list.add(second)
					}
				}
			}
		}
		return list
	}
}

/*
 * Maps vaccination data onto a horizontal progress-bar item and updates it in place, following the
 * same create-then-notify contract as the other display helpers. The bar shows vaccinated people
 * against the total person count, and the subtitle reports completion state instead of a head
 * count.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.content.Context

import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.adapter.datashow.DataShowHorizontalReflectProgressBarDataItem
import com.taltatro.smartcampus.business.home.UiDataVaccineInoculation
import com.taltatro.smartcampus.data.DataShowLayouts

object DataShowVaccineInoculationHelper :
    IDataShowItem<UiDataVaccineInoculation, DataShowHorizontalReflectProgressBarDataItem> {

    override fun createItem(context: Context, data: UiDataVaccineInoculation): DataShowHorizontalReflectProgressBarDataItem {
        // The constructor subtitle is replaced in apply below, so the uncompleted text here only
        // stands until apply runs.
        return DataShowHorizontalReflectProgressBarDataItem(context.getString(R.string.vaccine_inoculation_monitoring), context.getString(R.string.uncompleted),
            dataType = DataShowLayouts.DataShowLayoutType.VACCINE_INOCULATION).apply {
            progress = data.vaccinatedCount.toFloat()
            progressLabel = data.vaccinatedPercent.toString()
            total = data.totalPersonCount.toFloat()
            // Completed appears only when unVaccinatedCount is exactly 0L; any other value,
            // negative included, shows uncompleted.
            subTitle = if (data.unVaccinatedCount == 0L) context.getString(R.string.completed) else context.getString(R.string.uncompleted)
            progressDesc = "%${context.getString(R.string.vaccinated)}"
        }
    }

    override fun createItem(context: Context): DataShowHorizontalReflectProgressBarDataItem {
        // Before data arrives, the subtitle is a zero not-vaccinated head count, a different
        // string from the completion text used once data exists.
        return DataShowHorizontalReflectProgressBarDataItem(context.getString(R.string.vaccine_inoculation_monitoring), context.getString(R.string.how_many_people_not_vaccine_inoculation, 0),
            dataType = DataShowLayouts.DataShowLayoutType.VACCINE_INOCULATION)
    }

    override fun notifyItem(context: Context, data: UiDataVaccineInoculation, item: DataShowHorizontalReflectProgressBarDataItem) {
        item.apply {
            progress = data.vaccinatedCount.toFloat()
            progressLabel = data.vaccinatedPercent.toString()
            total = data.totalPersonCount.toFloat()
            subTitle = if (data.unVaccinatedCount == 0L) context.getString(R.string.completed) else context.getString(R.string.uncompleted)
            progressDesc = "%${context.getString(R.string.vaccinated)}"
        }
    }

}

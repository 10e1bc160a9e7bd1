/*
 * Passes an effective-period result straight to the activity's onEffectivePeriodCreated. The start
 * and end strings, state, cycle value, cycle and both nullable Date objects keep their order.
 */
package com.taltatro.smartcampus.business.scene

import java.util.Date

internal class EffectivePeriodCallbackTwo(
    private val activity: CreateEnvironmentalChangeSceneActivity
) : (String, String, Int, String, String, Date?, Date?) -> Unit {

    override fun invoke(
        startDate: String,
        endDate: String,
        state: Int,
        cycleVal: String,
        cycle: String,
        startDateInfo: Date?,
        endDateInfo: Date?
    ) {
        activity.onEffectivePeriodCreated(
            startDate, endDate, state, cycleVal, cycle,
            startDateInfo, endDateInfo
        )
    }
}

/*
 * Forwards an effective-period result to the activity. All seven values pass through unchanged and
 * in order: the start and end strings, the state, the cycle value, the cycle, and the two nullable
 * Date objects.
 */
package com.taltatro.smartcampus.business.scene

import java.util.Date

internal class EffectivePeriodCallbackOne(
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

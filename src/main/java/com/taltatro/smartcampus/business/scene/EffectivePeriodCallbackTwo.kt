/*
 * Passes an effective-period result straight to the activity's onEffectivePeriodCreated. The start
 * and end times, the frequency, its text, the week and both nullable custom dates keep their order.
 */
package com.taltatro.smartcampus.business.scene

import java.util.Date

internal class EffectivePeriodCallbackTwo(
    private val activity: CreateEnvironmentalChangeSceneActivity
) : (String, String, Int, String, String, Date?, Date?) -> Unit {

    override fun invoke(
        startTime: String,
        endTime: String,
        executionFrequency: Int,
        executionFrequencyText: String,
        week: String,
        customStartDate: Date?,
        customEndDate: Date?
    ) {
        activity.onEffectivePeriodCreated(
            startTime, endTime, executionFrequency, executionFrequencyText, week,
            customStartDate, customEndDate
        )
    }
}

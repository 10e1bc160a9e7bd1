/*
 * Forwards an effective-period result to the activity. All seven values pass through unchanged and
 * in order: the start and end times, the frequency, its text, the week, and the two nullable custom
 * dates.
 */
package com.taltatro.smartcampus.business.scene

import java.util.Date

internal class EffectivePeriodCallbackOne(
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

/*
 * Passes the six effective-time values from a picker callback to the activity's
 * onEffectiveTimeCreated unchanged and in the same order; null dates pass through as null.
 */
package com.taltatro.smartcampus.business.scene

import java.util.Date

internal class EffectiveTimeCreatedForwarder1(
    private val activity: CreateTimingSceneActivity
) : (String, Int, String, String, Date?, Date?) -> Unit {
    override fun invoke(
        time: String,
        executionFrequency: Int,
        executionFrequencyText: String,
        week: String,
        customStartDate: Date?,
        customEndDate: Date?
    ) {
        activity.onEffectiveTimeCreated(
            time, executionFrequency, executionFrequencyText, week, customStartDate, customEndDate
        )
    }
}

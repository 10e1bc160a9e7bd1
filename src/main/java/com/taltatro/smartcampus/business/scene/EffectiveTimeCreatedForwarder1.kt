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
        mode: String,
        period: Int,
        startTime: String,
        endTime: String,
        startDate: Date?,
        endDate: Date?
    ) {
        activity.onEffectiveTimeCreated(mode, period, startTime, endTime, startDate, endDate)
    }
}

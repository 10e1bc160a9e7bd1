/*
 * Same six-argument forwarder as its sibling: mode, period, start and end times and the optional
 * dates go unchanged to onEffectiveTimeCreated.
 */
package com.taltatro.smartcampus.business.scene

import java.util.Date

internal class EffectiveTimeCreatedForwarder2(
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

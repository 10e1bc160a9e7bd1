/*
 * Same six-argument forwarder as its sibling: the time, the frequency, its text, the week and the
 * optional dates go unchanged to onEffectiveTimeCreated.
 */
package com.taltatro.smartcampus.business.scene

import java.util.Date

internal class EffectiveTimeCreatedForwarder2(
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

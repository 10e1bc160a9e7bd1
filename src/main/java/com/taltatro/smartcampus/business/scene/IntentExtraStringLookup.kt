/*
 * Returns the intent extra under key, or null if the extras are missing or the value is not a
 * String.
 */
package com.taltatro.smartcampus.business.scene

import android.app.Activity

class IntentExtraStringLookup(
    private val activity: Activity,
    private val key: String
) : () -> String? {

    override fun invoke(): String? = activity.intent.extras?.get(key) as? String

}

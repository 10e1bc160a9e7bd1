/*
 * Reads a named extra from the activity's intent as a String, or gives null.
 */
package com.taltatro.smartcampus.business.scene

import android.app.Activity

class IntentExtraLookup(
    private val activity: Activity,
    private val name: String
) : () -> String? {
    /**
     * Null when there are no extras, the key is missing, or the value is not a String.
     */
    override fun invoke(): String? = activity.intent.extras?.get(name) as? String
}

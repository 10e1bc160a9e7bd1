/*
 * Keeps two name-keyed registries, one of Activity classes and one of Fragment classes, so code
 * can look up a screen class by a string name.
 */
package com.taltatro.smartcampus.common.base

import android.app.Activity
import androidx.fragment.app.Fragment

object UiProvider {

    private val activityProvider = mutableMapOf<String, Class<out Activity>>()
    private val fragmentProvider = mutableMapOf<String, Class<out Fragment>>()

    fun pushActivity(name: String, activity: Class<out Activity>) {
        // Pushing an existing name replaces the class stored before it.
        activityProvider[name] = activity
    }

    fun pushFragment(name: String, fragment: Class<out Fragment>) {
        fragmentProvider[name] = fragment
    }

    /**
     * Both lookups return null for a name that was never pushed.
     */
    fun getFragment(name: String): Class<out Fragment>? = fragmentProvider[name]

    fun getActivity(name: String): Class<out Activity>? = activityProvider[name]
}

/*
 * Reads an activity's intent extra lazily, on first access, as the declared type.
 */
package com.taltatro.tools.knife.core

import android.app.Activity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.intentExtras(name: String): Lazy<T?> = lazy(LazyThreadSafetyMode.NONE) {
    intent.extras?.get(name) as T?
}

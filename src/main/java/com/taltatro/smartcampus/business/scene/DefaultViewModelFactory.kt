/*
 * Supplies the activity's default ViewModelProvider.Factory lazily, reading the property again on
 * every invoke instead of caching it.
 */
package com.taltatro.smartcampus.business.scene

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactory(
    private val componentActivity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }

}

/*
 * Returns the activity's ViewModelStore, read from the property on each invoke call.
 */
package com.taltatro.smartcampus.business.scene

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStore(
    private val componentActivity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = componentActivity.viewModelStore

}

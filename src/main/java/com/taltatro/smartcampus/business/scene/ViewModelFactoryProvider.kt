/*
 * Supplies the activity's default ViewModel factory, reading it on each call instead of capturing
 * it when constructed.
 */
package com.taltatro.smartcampus.business.scene

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

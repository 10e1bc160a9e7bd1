/*
 * Supplies CreationExtras for building a ViewModel, using the caller's producer when one is given
 * and the activity's defaults otherwise.
 */
package com.taltatro.smartcampus.business.scene

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The defaults are used only when no producer was passed.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}

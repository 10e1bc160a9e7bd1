/*
 * Provides CreationExtras for ViewModel creation, using the optional producer's result when a
 * producer is given and otherwise the activity's default extras.
 */
package com.taltatro.smartcampus.business.scene

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val componentActivity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: componentActivity
            .defaultViewModelCreationExtras
    }

}

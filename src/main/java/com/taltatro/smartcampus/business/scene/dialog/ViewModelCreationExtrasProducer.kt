/*
 * Produces CreationExtras for creating a ViewModel, resolving the lazy owner only when invoked.
 */
package com.taltatro.smartcampus.business.scene.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An explicit producer wins; otherwise the owner's default extras, if it has a default
        // factory; otherwise CreationExtras.Empty, so the result is never null.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

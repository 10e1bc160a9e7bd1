/*
 * Returns the store of the lazily resolved owner, so the owner is resolved only when a store is
 * first requested.
 */
package com.taltatro.smartcampus.business.scene.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

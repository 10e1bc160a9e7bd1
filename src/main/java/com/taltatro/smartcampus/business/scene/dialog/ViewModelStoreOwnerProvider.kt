/*
 * Calls ownerProducer and casts its result to ViewModelStoreOwner. A result of any other type
 * makes the cast throw ClassCastException.
 */
package com.taltatro.smartcampus.business.scene.dialog

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

/*
 * Shared no-argument action whose invocation has no effect.
 */
package com.taltatro.smartcampus.base.component.dialog

internal object BottomDialogHelperShowMessageDialog2 : Function0<Unit> {
    override fun invoke() {

    }
}

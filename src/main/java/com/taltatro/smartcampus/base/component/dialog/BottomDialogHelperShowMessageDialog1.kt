/*
 * Shared no-argument action that does nothing when invoked.
 */
package com.taltatro.smartcampus.base.component.dialog

internal object BottomDialogHelperShowMessageDialog1 : Function0<Unit> {
    override fun invoke() {

    }
}

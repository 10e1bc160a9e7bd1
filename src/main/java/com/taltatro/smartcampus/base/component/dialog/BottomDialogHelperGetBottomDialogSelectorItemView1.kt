/*
 * Shared index callback that ignores its argument and does nothing.
 */
package com.taltatro.smartcampus.base.component.dialog

internal object BottomDialogHelperGetBottomDialogSelectorItemView1 : Function1<Int, Unit> {
    override fun invoke(position: Int) {

    }
}

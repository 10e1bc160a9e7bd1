/*
 * Wraps a selection callback so that choosing a row reports its position and then dismisses the
 * bottom sheet.
 */
package com.taltatro.smartcampus.base.component.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomDialogHelperAreaNameViewListItem1(
    val onSelectedItemCallback: (position: Int) -> Unit,
    val dialog: BottomSheetDialog
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        onSelectedItemCallback(position)
        dialog.dismiss()
    }
}

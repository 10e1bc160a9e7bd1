/*
 * Wraps the date-filter selection callback so that picking a row reports its position first and
 * then closes the bottom sheet.
 */
package com.taltatro.smartcampus.base.component.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 描述：日期筛选
 */
internal class BottomDialogHelperShowDateFilterItemListView1(
    val onSelectedItemCallback: (position: Int) -> Unit,
    val dialog: BottomSheetDialog,
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        onSelectedItemCallback(position)
        dialog.dismiss()
    }
}

/*
 * Click listener for the effective-period dialog that keeps a position, an item list, a shared
 * index box, four shared callback boxes and the period binding, and passes them all to
 * BottomDialogHelper.onClick11.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.view.View
import com.taltatro.smartcampus.databinding.DialogAddEffectivePeriodBinding
import kotlin.jvm.internal.Ref

class BottomDialogHelperClickListener11(
    private val position: Int,
    private val items: List<String>,
    private val indexRef: Ref.IntRef,
    private val firstRef: Ref.ObjectRef<Function1<Int, Unit>>,
    private val secondRef: Ref.ObjectRef<Function1<Int, Unit>>,
    private val periodBinding: DialogAddEffectivePeriodBinding,
    private val thirdRef: Ref.ObjectRef<Function1<Int, Unit>>,
    private val fourthRef: Ref.ObjectRef<Function0<Unit>>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Arguments keep constructor order with the clicked view last, and the boxes are passed by
        // reference.
        BottomDialogHelper.onClick11(
            position,
            items,
            indexRef,
            firstRef,
            secondRef,
            periodBinding,
            thirdRef,
            fourthRef,
            v
        )
    }
}

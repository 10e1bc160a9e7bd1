/*
 * Click listener for the effective-period dialog that passes a BottomDialogHelper instance, the
 * date-time selector and period bindings, an item list, an index box and four callback boxes to
 * BottomDialogHelper.onClick18.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.view.View
import com.taltatro.smartcampus.databinding.DialogAddEffectivePeriodBinding
import com.taltatro.smartcampus.databinding.IncludeDateTimeSelectorBinding
import kotlin.jvm.internal.Ref

class BottomDialogHelperClickListener18(
    private val helper: BottomDialogHelper,
    private val firstRef: Ref.ObjectRef<Function2<Int, String, Unit>>,
    private val secondRef: Ref.ObjectRef<() -> Unit>,
    private val selectorBinding: IncludeDateTimeSelectorBinding,
    private val indexRef: Ref.IntRef,
    private val thirdRef: Ref.ObjectRef<() -> Unit>,
    private val fourthRef: Ref.ObjectRef<Function1<Int, Unit>>,
    private val periodBinding: DialogAddEffectivePeriodBinding,
    private val items: List<String>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The boxes are passed by reference, so their contents are those present at click time,
        // and the clicked view goes last in the argument list.
        BottomDialogHelper.onClick18(
            helper,
            firstRef,
            secondRef,
            selectorBinding,
            indexRef,
            thirdRef,
            fourthRef,
            periodBinding,
            items,
            v
        )
    }
}

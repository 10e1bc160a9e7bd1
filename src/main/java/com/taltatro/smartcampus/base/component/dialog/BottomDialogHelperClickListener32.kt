/*
 * Click listener that passes a BottomDialogHelper instance, the effective-period binding, an item
 * list, an index box and four no-argument action boxes to BottomDialogHelper.onClick32.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.view.View
import com.taltatro.smartcampus.databinding.DialogAddEffectivePeriodBinding
import kotlin.jvm.internal.Ref

class BottomDialogHelperClickListener32(
    private val firstRef: Ref.ObjectRef<() -> Unit>,
    private val secondRef: Ref.ObjectRef<() -> Unit>,
    private val helper: BottomDialogHelper,
    private val periodBinding: DialogAddEffectivePeriodBinding,
    private val indexRef: Ref.IntRef,
    private val thirdRef: Ref.ObjectRef<() -> Unit>,
    private val fourthRef: Ref.ObjectRef<() -> Unit>,
    private val items: List<String>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The boxes are passed as shared references, with the clicked view last, matching
        // constructor order apart from the helper's position.
        BottomDialogHelper.onClick32(
            firstRef,
            secondRef,
            helper,
            periodBinding,
            indexRef,
            thirdRef,
            fourthRef,
            items,
            v
        )
    }
}

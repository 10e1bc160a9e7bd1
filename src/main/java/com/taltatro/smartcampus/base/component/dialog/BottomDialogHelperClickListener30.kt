/*
 * Click listener that passes a BottomDialogHelper instance, the effective-time binding, an item
 * list, an index box and three no-argument action boxes to BottomDialogHelper.onClick30.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.view.View
import com.taltatro.smartcampus.databinding.DialogAddEffectiveTimeBinding
import kotlin.jvm.internal.Ref

class BottomDialogHelperClickListener30(
    private val firstRef: Ref.ObjectRef<() -> Unit>,
    private val helper: BottomDialogHelper,
    private val timeBinding: DialogAddEffectiveTimeBinding,
    private val indexRef: Ref.IntRef,
    private val secondRef: Ref.ObjectRef<() -> Unit>,
    private val thirdRef: Ref.ObjectRef<() -> Unit>,
    private val items: List<String>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Because the boxes themselves are shared, actions stored into them after construction
        // still reach onClick30.
        BottomDialogHelper.onClick30(
            firstRef,
            helper,
            timeBinding,
            indexRef,
            secondRef,
            thirdRef,
            items,
            v
        )
    }
}

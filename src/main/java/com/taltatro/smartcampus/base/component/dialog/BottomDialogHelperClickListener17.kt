/*
 * Click listener that ties a BottomDialogHelper instance to the date-time selector and
 * effective-time bindings, and forwards them with an item list, an index box and three callback
 * boxes to BottomDialogHelper.onClick17.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.view.View
import com.taltatro.smartcampus.databinding.DialogAddEffectiveTimeBinding
import com.taltatro.smartcampus.databinding.IncludeDateTimeSelectorBinding
import kotlin.jvm.internal.Ref

class BottomDialogHelperClickListener17(
    private val helper: BottomDialogHelper,
    private val firstRef: Ref.ObjectRef<Function2<Int, String, Unit>>,
    private val secondRef: Ref.ObjectRef<() -> Unit>,
    private val selectorBinding: IncludeDateTimeSelectorBinding,
    private val indexRef: Ref.IntRef,
    private val thirdRef: Ref.ObjectRef<Function1<Int, Unit>>,
    private val timeBinding: DialogAddEffectiveTimeBinding,
    private val items: List<String>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The boxes are passed as shared references, so anything another holder stores in them
        // before the click is what onClick17 receives, with the view last.
        BottomDialogHelper.onClick17(
            helper,
            firstRef,
            secondRef,
            selectorBinding,
            indexRef,
            thirdRef,
            timeBinding,
            items,
            v
        )
    }
}

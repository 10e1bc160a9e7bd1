/*
 * Click listener for the effective-time dialog that keeps a fixed position, an item list, a shared
 * index box and three shared callback boxes, and passes them all with the clicked view to
 * BottomDialogHelper.onClick0.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.view.View
import com.taltatro.smartcampus.databinding.DialogAddEffectiveTimeBinding
import kotlin.jvm.internal.Ref

class BottomDialogHelperClickListener0(
    private val position: Int,
    private val items: List<String>,
    private val indexRef: Ref.IntRef,
    private val firstRef: Ref.ObjectRef<Function1<Int, Unit>>,
    private val timeBinding: DialogAddEffectiveTimeBinding,
    private val secondRef: Ref.ObjectRef<Function1<Int, Unit>>,
    private val thirdRef: Ref.ObjectRef<Function0<Unit>>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The Ref boxes are passed themselves, not their contents, so onClick0 gets whatever they
        // hold when the click happens.
        BottomDialogHelper.onClick0(
            position,
            items,
            indexRef,
            firstRef,
            timeBinding,
            secondRef,
            thirdRef,
            v
        )
    }
}

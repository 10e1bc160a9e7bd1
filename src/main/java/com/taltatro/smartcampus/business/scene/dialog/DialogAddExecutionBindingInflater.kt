/*
 * Stateless single instance that inflates the add-execution dialog binding wherever a
 * LayoutInflater-to-binding function is expected.
 */
package com.taltatro.smartcampus.business.scene.dialog

import android.view.LayoutInflater
import com.taltatro.smartcampus.databinding.DialogAddExecutionBinding

private object DialogAddExecutionBindingInflater : (LayoutInflater) -> DialogAddExecutionBinding {

    override fun invoke(inflater: LayoutInflater): DialogAddExecutionBinding =
        DialogAddExecutionBinding.inflate(inflater)
}

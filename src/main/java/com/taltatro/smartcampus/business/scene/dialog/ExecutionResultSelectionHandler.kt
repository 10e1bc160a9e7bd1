/*
 * Turns the user's result choice into the builder's execution result according to the execution
 * action's dataType. It then shows the result's name and enables the dialog's confirm button. The
 * execution action must already be set, or the first !! throws.
 */
package com.taltatro.smartcampus.business.scene.dialog

import android.view.View
import com.taltatro.smartcampus.business.scene.UiDataSceneDeviceInfo
import com.taltatro.smartcampus.databinding.DialogAddExecutionBinding

/**
 * 处理 Execution 结果选择
 */
internal class ExecutionResultSelectionHandler(
    private val fragment: CreateTimingSceneExecutionFragment,
    private val valueList: List<UiDataSceneDeviceInfo.Attribute.Value>,
    private val binding: DialogAddExecutionBinding
) : (String, Int) -> Unit {
    override fun invoke(text: String, index: Int) {
        // For bool and enum, the value at index is taken as it is.
        fragment.newDeviceInfoBuilder.executionResult = when (fragment.newDeviceInfoBuilder.executionAction!!.dataType) {
            "int32", "double" -> {
                // For int32 and double, text is free input, and a copy of the first value holds
                // it as both name and value, e.g. "25". An empty valueList yields null.
                valueList.firstOrNull()?.copy(name = text, value = text)
            }
            "bool", "enum" -> valueList[index]
            else -> null
        }
        fragment.viewBinding.selectExecutionResultTextView.visibility = View.GONE
        fragment.viewBinding.executionResultTextView.visibility = View.VISIBLE
        // With an unlisted dataType or an empty numeric list the result is null, and this !!
        // throws NullPointerException.
        fragment.viewBinding.executionResultTextView.text = fragment.newDeviceInfoBuilder.executionResult!!.name
        binding.confirmButton.isEnabled = true
    }
}

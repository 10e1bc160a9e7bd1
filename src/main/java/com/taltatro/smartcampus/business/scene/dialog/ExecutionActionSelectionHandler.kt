/*
 * Records the attribute picked from attributeList as the builder's execution action and calls
 * clearSelectedState with 4. It then shows the attribute's deviceProName where the placeholder
 * was.
 */
package com.taltatro.smartcampus.business.scene.dialog

import android.view.View
import com.taltatro.smartcampus.business.scene.UiDataSceneDeviceInfo

/**
 * 处理 Execution 动作选择
 */
internal class ExecutionActionSelectionHandler(
    private val fragment: CreateTimingSceneExecutionFragment,
    private val attributeList: List<UiDataSceneDeviceInfo.Attribute>
) : (String, Int) -> Unit {
    override fun invoke(text: String, index: Int) {
        // The action's dataType later decides how ExecutionResultSelectionHandler turns a pick
        // into a result.
        fragment.newDeviceInfoBuilder.executionAction = attributeList[index]
        fragment.clearSelectedState(4)
        fragment.viewBinding.selectExecutionActionTextView.visibility = View.GONE
        fragment.viewBinding.executionActionTextView.visibility = View.VISIBLE
        fragment.viewBinding.executionActionTextView.text = fragment.newDeviceInfoBuilder.executionAction!!.deviceProName
    }
}

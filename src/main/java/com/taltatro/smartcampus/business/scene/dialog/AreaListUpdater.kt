/*
 * Receives a chosen area list and stores it on the fragment's builder as the filter list. It then
 * hides the placeholder view, shows the value view, and writes the comma-joined area names into
 * it.
 */
package com.taltatro.smartcampus.business.scene.dialog

import android.view.View
import com.taltatro.smartcampus.base.data.UiDataArea

/**
 * 更新过滤区域列表以接收结果
 */
internal class AreaListUpdater(
    private val fragment: CreateTimingSceneExecutionFragment
) : (List<UiDataArea>) -> Unit {
    override fun invoke(areaList: List<UiDataArea>) {
        fragment.newDeviceInfoBuilder.filterAreaList = areaList
        fragment.viewBinding.selectExecutionAreaTextView.visibility = View.GONE
        fragment.viewBinding.executionAreaTextView.visibility = View.VISIBLE

        // The names are read back from the builder rather than from the argument. An empty list
        // gives an empty label.
        var areaNames = fragment.newDeviceInfoBuilder.filterAreaList.joinToString(",", transform = AreaNameLabel)

        // Labels longer than 20 characters are cut to 20 and get "..." appended; for example, 23
        // characters become the first 20 plus "...".
        if (areaNames.length > 20) {
            areaNames = areaNames.substring(0, 20) + "..."
        }

        fragment.viewBinding.executionAreaTextView.text = areaNames
    }
}

/*
 * Configures the shared filter components to offer only area filtering, hiding the other filter
 * controls right after the base class is set up.
 */
package com.taltatro.smartcampus.base.component.other

import android.app.Activity
import android.view.View

import com.taltatro.smartcampus.databinding.IncludeAreaListLayoutBinding
import com.taltatro.smartcampus.databinding.IncludeFilterLayoutBinding

/**
 * 仅包含区域筛选
 */
class AreaFilterComponents(
    private val activity: Activity,
    areaLayoutBinding: IncludeAreaListLayoutBinding? = null,
    private val filterLayoutBinding: IncludeFilterLayoutBinding
) : FilterComponents(activity, areaLayoutBinding, filterLayoutBinding) {

    /**
     * Runs after the FilterComponents constructor, so the base setup is done before these layouts
     * are hidden.
     */
    init {
        filterLayoutBinding.apply {
            // 去掉日期筛选
            dateFilterLayout.visibility = View.GONE
            // 去掉类型筛选
            typeFilterLayout.visibility = View.GONE
        }
    }

}

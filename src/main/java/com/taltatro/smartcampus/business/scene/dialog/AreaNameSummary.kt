/*
 * Maps an area to its areaName, giving the same mapping as AreaNameLabel, for use as a join
 * transform.
 */
package com.taltatro.smartcampus.business.scene.dialog

import com.taltatro.smartcampus.base.data.UiDataArea

internal object AreaNameSummary : (UiDataArea) -> CharSequence {
    override fun invoke(area: UiDataArea): CharSequence {
        return area.areaName
    }
}

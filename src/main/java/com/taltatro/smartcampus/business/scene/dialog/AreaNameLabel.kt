/*
 * Maps an area to its areaName, for use as the transform when area names are joined for display.
 */
package com.taltatro.smartcampus.business.scene.dialog

import com.taltatro.smartcampus.base.data.UiDataArea

internal object AreaNameLabel : (UiDataArea) -> CharSequence {
    override fun invoke(area: UiDataArea): CharSequence {
        return area.areaName
    }
}

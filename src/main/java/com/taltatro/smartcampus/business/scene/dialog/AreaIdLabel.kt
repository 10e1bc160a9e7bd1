/*
 * Maps an area to its areaId, so joined output lists ids rather than names.
 */
package com.taltatro.smartcampus.business.scene.dialog

import com.taltatro.smartcampus.base.data.UiDataArea

internal object AreaIdLabel : (UiDataArea) -> CharSequence {
    override fun invoke(area: UiDataArea): CharSequence {
        return area.areaId
    }
}

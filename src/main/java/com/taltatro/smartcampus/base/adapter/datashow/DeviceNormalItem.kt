/*
 * Device block item with an optional icon drawable and image url; its type is always
 * DEVICE_NORMAL_BLOCK.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import android.graphics.drawable.Drawable
import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter

class DeviceNormalItem(
    title: String,
    val icon: Drawable? = null,
    val url: String? = null
) : Item(DeviceWithDataShowAdapter.ItemType.DEVICE_NORMAL_BLOCK, title) {
}

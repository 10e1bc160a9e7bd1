/*
 * Item fixed to the DATA_SHOW_NORMAL_BLOCK row type. Its subtitle can change after creation, but
 * its icon and layout type cannot.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import android.graphics.drawable.Drawable

import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter
import com.taltatro.smartcampus.data.DataShowLayouts

class DataShowNormalItem(
    title: String,
    var subTitle: String,
    val icon: Drawable?,
    val dataType: DataShowLayouts.DataShowLayoutType
) :
    Item(DeviceWithDataShowAdapter.ItemType.DATA_SHOW_NORMAL_BLOCK, title)

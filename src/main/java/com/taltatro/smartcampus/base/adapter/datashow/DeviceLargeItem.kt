/*
 * Item fixed to the large device block row type, with an optional icon and url and changeable on
 * and online flags; online defaults to false.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import android.graphics.drawable.Drawable

import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter

class DeviceLargeItem(
    title: String, val icon: Drawable? = null,
    var isOn: Boolean,
    val url: String? = null,
    var isOnline: Boolean = false
) :
    Item(DeviceWithDataShowAdapter.ItemType.DEVICE_LARGE_BLOCK, title)

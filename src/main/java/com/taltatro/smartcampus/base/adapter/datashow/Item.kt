/*
 * Base for these list items; itemType gives the block kind and title defaults to empty.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter

abstract class Item(val itemType: DeviceWithDataShowAdapter.ItemType, val title: String = "")

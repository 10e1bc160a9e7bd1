/*
 * Item of type EDIT_BLOCK that keeps the default empty title.
 */
package com.taltatro.smartcampus.base.adapter.datashow

import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter

class EditBlockItem : Item(DeviceWithDataShowAdapter.ItemType.EDIT_BLOCK) {
}

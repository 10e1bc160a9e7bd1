/*
 * Contract for display helpers: build an item with or without data, then refresh an existing item
 * from new data.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.content.Context

import com.taltatro.smartcampus.base.adapter.datashow.Item

interface IDataShowItem<in T, I : Item> {
  fun createItem(context: Context, data: T): I
  fun createItem(context: Context): I
  fun notifyItem(context: Context, data: T, item: I)
}

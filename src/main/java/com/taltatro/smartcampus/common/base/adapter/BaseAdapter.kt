/*
 * Holds an in-memory item list for a RecyclerView and leaves holder creation to subclasses through
 * getViewHolder. Each holder receives its item through bind. The add and set methods change
 * itemList first and then notify the adapter.
 */
package com.taltatro.smartcampus.common.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<I>: RecyclerView.Adapter<BaseAdapter.ViewHolder<out I>>() {
    var onItemClickListener: ((I,Int)->Unit)? = null
    var onItemLongClickListener: ((I,Int)->Boolean)? = null
    /**
     * The row count always equals this list's size, and editing it directly sends no change
     * notification.
     */
    val itemList = mutableListOf<I>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<I> =
        LayoutInflater.from(parent.context).run {
            getViewHolder(this,parent,viewType)
        }

    override fun onBindViewHolder(holder: ViewHolder<out I>, position: Int) {
        (holder as ViewHolder<I>).bind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    open fun addItem(item: I){
        itemList.add(item)
        // The new item sits at the last index; with two items already present, it is reported
        // inserted at position 2.
        notifyItemInserted(itemList.size - 1)
    }

    open fun setItemList(items: List<I>){
        notifyItemRangeRemoved(0,itemCount)
        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    open fun addItemList(items: List<I>){
        // The size is read before addAll, so the inserted range starts at the old end; three
        // existing items plus two new ones give range start 3, count 2.
        val size = itemList.size
        itemList.addAll(items)
        notifyItemRangeInserted(size,items.size)
    }

    /** The Java-style accessors that callers use for the properties above. */
    @JvmName("setOnItemClickListenerFun")
    fun setOnItemClickListener(listener: ((I, Int) -> Unit)?) { onItemClickListener = listener }

    @JvmName("getItemListFun")
    fun getItemList(): MutableList<I> = itemList

    abstract fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder<I>

    open class ViewHolder<I>(view: View): RecyclerView.ViewHolder(view){
        // The default does nothing; subclasses override it to fill their views.
        open fun bind(item: I){

        }
    }
}

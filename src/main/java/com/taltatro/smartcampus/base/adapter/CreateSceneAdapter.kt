/*
 * Shows a list of scene templates, each row with an icon, a title and a sample line. getViewHolder
 * inflates the row binding and passes the adapter's onItemClickListener to the holder. The
 * holder's bind fills the views and sends row clicks back to that listener with the item and its
 * position.
 */
package com.taltatro.smartcampus.base.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.databinding.AdapterItemCreateSceneBinding

class CreateSceneAdapter : BaseAdapter<CreateSceneAdapter.Item>() {

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val viewBinding = AdapterItemCreateSceneBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding, onItemClickListener)
    }

    //数据模型
    data class Item(
        val sceneIcon:Drawable?,
        val sceneTitle:String,
        val sceneTypeSample:String,
    )

    class ViewHolder(val viewBinding: AdapterItemCreateSceneBinding,
                     val onItemClickListener: ((Item, Int) -> Unit)?)
        :BaseAdapter.ViewHolder<Item>(viewBinding.root){
        override fun bind(item: Item) {
            super.bind(item)
            // adapterPosition is read inside the lambda, so the listener gets the row's position
            // when it is clicked, not when it was bound; with no listener set, a click does
            // nothing.
            viewBinding.root.setOnClickListener { onItemClickListener?.invoke(item, adapterPosition) }
            viewBinding.apply {
                sceneIconImageView.setImageDrawable(item.sceneIcon)
                sceneTypeNameTextView.text=item.sceneTitle
                sampleTextView.text=item.sceneTypeSample
            }
        }
    }
}

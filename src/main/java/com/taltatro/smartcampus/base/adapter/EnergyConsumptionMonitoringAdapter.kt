/*
 * Lists energy readings by area, built on BaseLoadMoreAdapter. getViewHolder inflates the row
 * binding and passes the adapter's click listener to each holder. bind shows the area name,
 * formats power and energy amount through string resources, and reports row clicks with the item
 * and the position it has at click time.
 */
package com.taltatro.smartcampus.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.common.base.adapter.BaseLoadMoreAdapter
import com.taltatro.smartcampus.databinding.AdapterItemEnergyConsumptionMonitoringBinding

class EnergyConsumptionMonitoringAdapter :
    BaseLoadMoreAdapter<EnergyConsumptionMonitoringAdapter.Item>() {

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val viewBinding = AdapterItemEnergyConsumptionMonitoringBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding, onItemClickListener)
    }

    data class Item(
        val areaName:String,
        val energyAmount:String,
        val power:String,
    )

    class ViewHolder(
        val viewBinding: AdapterItemEnergyConsumptionMonitoringBinding,
        val onItemClickListener: ((Item, Int) -> Unit)?)
        :BaseAdapter.ViewHolder<Item>(viewBinding.root){
        override fun bind(item: Item) {
            super.bind(item)
            viewBinding.root.setOnClickListener { onItemClickListener?.invoke(item, adapterPosition) }
            viewBinding.apply {
                areaNameTextView.text=item.areaName
                // power and energyAmount are already strings and are put into the power_with and
                // use_energy_with resources as format arguments, so any wording around the numbers
                // comes from those resources, not from Item.
                powerTextView.text=root.context.getString(R.string.power_with,item.power)
                useEnergyTextView.text=root.context.getString(R.string.use_energy_with,item.energyAmount)
            }
        }
    }
}

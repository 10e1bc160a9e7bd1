/*
 * Shows a paged list of device alarms. The load-more base adapter holds the Item list and asks
 * getViewHolder for rows, and each ViewHolder copies one Item's strings into its views and loads
 * the icon image.
 */
package com.taltatro.smartcampus.business.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.common.base.adapter.BaseLoadMoreAdapter
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.AdapterItemDeviceAlarmBinding

class DeviceAlarmAdapter : BaseLoadMoreAdapter<DeviceAlarmAdapter.Item>() {
    init {
        // The no-more label is passed to the base once, at construction, so every instance uses
        // the same text.
        noMoreText = "-暂无更多告警信息-"
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter.ViewHolder<Item> {
        val viewBinding =
            AdapterItemDeviceAlarmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    data class Item(
        val deviceIcon: String,//设备图标
        val deviceName: String,//设备名称
        val areaName: String,//区域
        val deviceMac: String,//设备MAC
        val alarmTime: String,//告警时间
        val alertReason:String//告警描述
    )

    class ViewHolder(val viewBinding: AdapterItemDeviceAlarmBinding) :
        BaseAdapter.ViewHolder<Item>(viewBinding.root) {
        override fun bind(item: Item) {
            // The image URL is plain string concatenation of MMKW.fileUrl and deviceIcon with no
            // separator added, so deviceIcon must already fit directly onto that prefix.
            Glide.with(viewBinding.root.context).load(MMKW.fileUrl + item.deviceIcon).into(viewBinding.iconIv)
            viewBinding.deviceNameTv.text = item.deviceName
            // Only the MAC goes through a formatted string resource; every other field, alarmTime
            // included, is shown exactly as given.
            viewBinding.deviceMacTv.text = viewBinding.root.context.getString(R.string.device_mac_with,item.deviceMac)
            viewBinding.areaTv.text = item.areaName
            viewBinding.dateTv.text = item.alarmTime
            viewBinding.alarmDescribeTv.text = item.alertReason
        }

    }
}

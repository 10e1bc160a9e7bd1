/*
 * Shows device status alerts: summary counts plus a paged alert list, filtered by date range, area
 * type and alert type. initView connects the filter, pull-to-refresh and load-more to getData.
 * getData reads the current filter and pageIndex and asks the view model for one page. collectFlow
 * applies each result to the counters and the adapter, then advances pageIndex. The area list is
 * requested once, when collection starts, and fills the filter's area choices.
 */
package com.taltatro.smartcampus.business.home.alert

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatro.smartcampus.base.component.other.DateTimeAreaTypeFilterComponents
import com.taltatro.smartcampus.base.component.other.EmptyDataComponents
import com.taltatro.smartcampus.business.adapter.DeviceAlarmAdapter
import com.taltatro.smartcampus.business.home.UiDataStatusAlert
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.common.ext.autoShadow
import com.taltatro.smartcampus.common.util.DateUtils
import com.taltatro.smartcampus.databinding.ActivityStatusAlertBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.topActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * @desc 设备状态告警
 */
@AndroidEntryPoint
class StatusAlertActivity : Hilt_StatusAlertActivity() {

    private val viewBinding by binding(ActivityStatusAlertBinding::inflate)
    private lateinit var filterComponents: DateTimeAreaTypeFilterComponents
    private lateinit var emptyDataComponents: EmptyDataComponents
    private val deviceAlarmAdapter = DeviceAlarmAdapter()
    private val statusAlertViewModel by viewModels<StatusAlertViewModel>()
    /**
     * Page number for the next request. getData(true) resets it to 1, and it goes up only after a
     * successful page is applied, so a failed request is retried with the same page.
     */
    private var pageIndex = 1

    override fun initView() {
        super.initView()
        viewBinding.apply {

            recyclerView.autoShadow(appBarLayout)
            setContainerPadding { top, bottom ->
                toolBar.setPadding(0, top, 0, 0)
                root.setPadding(0, 0, 0, bottom)
            }

            filterComponents =
                DateTimeAreaTypeFilterComponents(this@StatusAlertActivity, null, filterLayout)
                    .apply {
                        // Any filter change reloads from page 1.
                        setFetchDataBlock { _, _, _, _, _ -> getData(true) }
                        // getData maps selectedTypeIndex 1 and 2 to alarm status "1" and "2". Any
                        // other index sends null.
                        setTypeList(listOf("告警", "超时"))
                    }

            emptyDataComponents = EmptyDataComponents(root, refreshLayout)

            recyclerView.layoutManager = LinearLayoutManager(this@StatusAlertActivity)
            // Load-more keeps pageIndex, so it asks for the page after the last one applied.
            deviceAlarmAdapter.setOnLoadMoreListener {
                getData(false)
            }
            recyclerView.adapter = deviceAlarmAdapter

            refreshLayout.setOnRefreshListener {
                getData(true)
            }

        }
    }

    override fun collectFlow() {
        super.collectFlow()
        // The area list only feeds the filter, so a failure here is ignored.
        networkLaunchAndCollect(statusAlertViewModel.fetchAreaTypeListFlow) {
            if (it is Success) filterComponents.setAreaList(it.data)
        }

        networkLaunchAndCollect(statusAlertViewModel.fetchStatusAlertListFlow) { result ->
            if (result is Success) setDeviceAlertData(result.data)
            if (result is Failure) deviceAlarmAdapter.setLoading(false)
            // Results that are neither Success nor Failure leave the spinner and the empty view as
            // they are. The empty view follows the adapter's whole list, so a failed load-more
            // still shows the rows already loaded.
            if (result is Success || result is Failure) {
                viewBinding.refreshLayout.isRefreshing = false
                emptyDataComponents.setHasData(deviceAlarmAdapter.itemList.isNotEmpty())
            }
        }

        // Only the area list is requested here. Alert pages come from getData.
        statusAlertViewModel.fetchAreaTypeList()
    }

    private fun setDeviceAlertData(result: UiDataStatusAlert) {
        viewBinding.apply {
            deviceTotalTv.text = result.deviceTotal.toString()
            onlineDeviceCountTv.text = result.onlineCount.toString()
            timeoutDeviceCountTv.text = result.timeoutCount.toString()
            errorDeviceCountTv.text = result.errorCount.toString()

            val itemList = result.records.map {
                DeviceAlarmAdapter.Item(it.deviceLogo, it.deviceName, it.areaName, it.deviceMac, it.alarmTime, it.alertReason)
            }

            // pageIndex still holds the page just received, because it is incremented only below.
            // Page 1 replaces the list and later pages append to it.
            if (pageIndex == 1) deviceAlarmAdapter.setItemList(itemList)
            else deviceAlarmAdapter.addItemList(itemList)
            deviceAlarmAdapter.setLoading(false)
            // For example, with recordTotal 25, load-more stays on while 20 items are shown and
            // turns off at 25.
            deviceAlarmAdapter.setLoadMoreEnable(result.recordTotal != deviceAlarmAdapter.itemList.size)
            pageIndex++
        }
    }

    override fun doOnNetworkActive() {
        // On the first call pageIndex is 1, so this loads the first page without a reset.
        getData(false)
    }

    private fun getData(refresh: Boolean) {
        // Without a refresh, the request uses the page after the last successful one.
        if (refresh) pageIndex = 1
        var alarmStatus: String? = when (filterComponents.selectedTypeIndex) {
            1 -> "1"
            2 -> "2"
            else -> null
        }
        val startText = DateUtils.toDate(filterComponents.filterStartDate)
        val endText = DateUtils.toDate(filterComponents.filterEndDate)
        val areaTypeId = filterComponents.selectedAreaTypeId
        statusAlertViewModel.fetchStatusAlertList(alarmStatus, areaTypeId, startText, endText, pageIndex)
    }

    companion object {
        /**
         * Uses the current top activity as the context for the intent.
         */
        fun getIntent(): Intent {
            return Intent(topActivity, StatusAlertActivity::class.java)
        }
    }

}

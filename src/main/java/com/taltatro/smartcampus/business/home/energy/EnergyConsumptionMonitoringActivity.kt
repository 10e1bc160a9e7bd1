/*
 * Shows energy use per campus area for a chosen area type and date, with a day total, a
 * pull-to-refresh list, a search overlay and a link to each area's detail screen. The filter
 * callback, pull-to-refresh and network recovery all call getData, which asks the view model for
 * the list. The answer comes back through a flow collected in collectFlow and is applied by
 * setEnergyMonitorList. Search keeps its own adapter and flow but reuses the filter's area type
 * and date. initView must run first, because getData and the collectors read the lateinit
 * components it creates.
 */
package com.taltatro.smartcampus.business.home.energy

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatro.smartcampus.base.adapter.EnergyConsumptionMonitoringAdapter
import com.taltatro.smartcampus.base.component.other.EmptyDataComponents
import com.taltatro.smartcampus.base.component.other.SearchComponents
import com.taltatro.smartcampus.base.component.other.SingleDateTimeAreaTypeFilterComponents
import com.taltatro.smartcampus.base.data.UiDataEnergyMonitor
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Init
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.common.ext.autoShadow
import com.taltatro.smartcampus.common.util.DateUtils.toDate
import com.taltatro.smartcampus.databinding.ActivityEnergyConsumptionMonitoringBinding
import com.taltatro.smartcampus.vm.EnergyConsumptionMonitoringViewModel
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.topActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 首页-能耗监测
 *
 */
@AndroidEntryPoint
class EnergyConsumptionMonitoringActivity : Hilt_EnergyConsumptionMonitoringActivity() {
    private val viewBinding by binding<ActivityEnergyConsumptionMonitoringBinding>(
        ActivityEnergyConsumptionMonitoringBinding::inflate
    )

    private val viewModel by viewModels<EnergyConsumptionMonitoringViewModel>()

    /**
     * Set only in setEnergyMonitorList. Its infos are in the same order as the rows, so row i in
     * the main list maps to infos[i].
     */
    private lateinit var energyMonitor: UiDataEnergyMonitor

    private lateinit var filterComponents: SingleDateTimeAreaTypeFilterComponents
    private lateinit var emptyDataComponents: EmptyDataComponents
    /**
     * The main list adapter. The search overlay builds its own adapter instance, so the two lists
     * never share rows or click handlers.
     */
    private val energyConsumptionMonitoringAdapter = EnergyConsumptionMonitoringAdapter()
    private lateinit var searchComponents: SearchComponents<EnergyConsumptionMonitoringAdapter.Item>

    companion object {
        // Uses topActivity as the context, so callers need no context of their own.
        fun getIntent(): Intent {
            return Intent(
                topActivity,
                EnergyConsumptionMonitoringActivity::class.java
            )
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.apply {
            recyclerView.autoShadow(appBarLayout)
            // The callback gets the status bar height, which pushes the toolbar and the search
            // view down below the status bar.
            setContainerPadding { statusBarHeight, _ ->
                toolBar.setPadding(0, statusBarHeight, 0, 0)
                searchView.setPaddingTopAndBottom(statusBarHeight, 0)
            }

            filterComponents = SingleDateTimeAreaTypeFilterComponents(this@EnergyConsumptionMonitoringActivity, null, filterLayout).apply {
                // The five callback arguments are ignored. getData reads the area type and date
                // straight from the component instead.
                fetchDataBlock = { _, _, _, _, _ ->
                    getData()
                }
            }
            // The screen gives no type list, so the type field is hidden, as AreaFilterComponents does.
            filterLayout.typeFilterLayout.visibility = View.GONE

            searchComponents = SearchComponents(
                this@EnergyConsumptionMonitoringActivity,
                searchView,
                EnergyConsumptionMonitoringAdapter().apply {
                    // The click is skipped unless searchComponents.sourceData is a
                    // UiDataEnergyMonitor, for example when it is still null. When it is, the
                    // position indexes its infos.
                    setOnItemClickListener { _, i ->
                        val sourceData = searchComponents.sourceData as? UiDataEnergyMonitor
                        if (sourceData != null) {
                            val item = sourceData.infos[i]
                            val areaId = item.areaId
                            val areaName = item.areaName
                            startActivity(
                                EnergyConsumptionDetailActivity.getIntent(
                                    areaId, areaName, filterComponents.filterStartDate.toDate()
                                )
                            )
                        }
                    }
                }
            ).apply {
                // The whole search result comes back in one response, so paging is turned off.
                canLoadMore = false
                // The query combines the typed text with the main filter's area type and start
                // date.
                fetchSearchData = { _, searchContent ->
                    viewModel.fetchEnergyMonitorListWithAreaName(
                        filterComponents.selectedAreaTypeId, filterComponents.filterStartDate.toDate(), searchContent
                    )
                }
            }

            emptyDataComponents = EmptyDataComponents(root, refreshLayout)

            recyclerView.autoShadow(appBarLayout)
            recyclerView.layoutManager = LinearLayoutManager(this@EnergyConsumptionMonitoringActivity)
            recyclerView.adapter = energyConsumptionMonitoringAdapter.apply {
                setOnItemClickListener { _, i ->
                    val item = energyMonitor.infos[i]
                    val areaId = item.areaId
                    val areaName = item.areaName
                    startActivity(
                        EnergyConsumptionDetailActivity.getIntent(
                            areaId, areaName, filterComponents.filterStartDate.toDate()
                        )
                    )
                }
            }

            searchIconImageView.setOnClickListener {
                searchView.show()
            }

            // Load-more is turned back on before the fetch. A successful result turns it off again
            // in setEnergyMonitorList.
            refreshLayout.setOnRefreshListener {
                energyConsumptionMonitoringAdapter.setLoadMoreEnable(true)
                getData()
            }
        }
    }

    override fun doOnNetworkActive() {
        getData()
    }

    /**
     * Reads filterComponents, so it must not run before initView has assigned it.
     */
    private fun getData() {
        viewModel.fetchEnergyMonitorList(
            filterComponents.selectedAreaTypeId, filterComponents.filterStartDate.toDate()
        )
    }

    override fun collectFlow() {
        super.collectFlow()
        // Results other than Success are ignored, so the filter keeps whatever area list it
        // already had.
        viewModel.fetchAreaListTreeFlow.networkLaunchAndCollect {
            if (it is Success) {
                filterComponents.setAreaList(it.data)
            }
        }
        viewModel.fetchEnergyMonitorListFlow.networkLaunchAndCollect {
            // Init shows the loading state, and Success clears it and applies the data. Success or
            // Failure then clears the loading state, stops the refresh spinner and updates the
            // empty view from the current rows. Example: a success with no infos gives an empty
            // itemList, so setHasData(false) runs. A failure keeps the earlier rows.
            if (it is Init) {
                energyConsumptionMonitoringAdapter.setLoading(true)
            }
            val success = it is Success
            if (success) {
                val data = it.data
                energyConsumptionMonitoringAdapter.setLoading(false)
                setEnergyMonitorList(data)
            }

            if (success || it is Failure) {
                energyConsumptionMonitoringAdapter.setLoading(false)
                viewBinding.refreshLayout.isRefreshing = false
                emptyDataComponents.setHasData(energyConsumptionMonitoringAdapter.itemList.isNotEmpty())
            }
        }

        viewModel.fetchEnergyMonitorListWithAreaNameFlow.networkLaunchAndCollect {
            // Rows are mapped into the same Item shape as the main list, so both lists look alike.
            searchComponents.setUiState(it, { result ->
                result.infos.map { info ->
                    EnergyConsumptionMonitoringAdapter.Item(
                        info.areaName,
                        info.electricityConsumption.toString(),
                        info.power.toString()
                    )
                }
            })
        }

        // Requested only after the collectors above are registered, so its result reaches the
        // area-tree collector.
        viewModel.fetchAreaListTree()
    }

    private fun setEnergyMonitorList(result: UiDataEnergyMonitor) {
        // Each response holds the whole list, so there is nothing more to load.
        energyConsumptionMonitoringAdapter.setLoadMoreEnable(false)
        energyMonitor = result
        viewBinding.todayUseElectricityTextView.text =
            result.totalElectricityConsumption.toString()

        // The rows keep the order of infos. For example, three infos give three rows, and tapping
        // row 2 opens the detail screen for infos[2].
        energyConsumptionMonitoringAdapter.setItemList(result.infos.map {
            EnergyConsumptionMonitoringAdapter.Item(
                it.areaName,
                it.electricityConsumption.toString(),
                it.power.toString()
            )
        })
    }

    override fun onBackPressed() {
        // The activity handles Back normally only when searchComponents.onBackPressed returns
        // false.
        if (!searchComponents.onBackPressed()) super.onBackPressed()
    }
}

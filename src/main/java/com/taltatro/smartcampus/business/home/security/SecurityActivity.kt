/*
 * Shows a paged list of security alarm records filtered by area, event type and date range, with a
 * search overlay that runs its own paged query. Startup is chained: collectFlow fetches the event
 * types, and their success fills the type filter and only then requests the area tree. List pages
 * are requested by getData from network activation, pull-to-refresh, filter changes and load-more,
 * and each successful page is merged by setSecurityInfoList. The securityInfoList field runs
 * parallel to the adapter rows so that a clicked position can be mapped back to its full record.
 */
package com.taltatro.smartcampus.business.home.security

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatro.smartcampus.base.component.other.AreaTypeFilterComponents
import com.taltatro.smartcampus.base.component.other.EmptyDataComponents
import com.taltatro.smartcampus.base.component.other.SearchComponents
import com.taltatro.smartcampus.base.data.Dic
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Init
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.common.ext.autoShadow
import com.taltatro.smartcampus.common.util.DateUtils.toDate
import com.taltatro.smartcampus.databinding.ActivitySecurityBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.getTopActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecurityActivity : Hilt_SecurityActivity() {
    companion object {
        fun getIntent(): Intent {
            return Intent(getTopActivity(), SecurityActivity::class.java)
        }
    }

    private val viewBinding: ActivitySecurityBinding by binding(ActivitySecurityBinding::inflate)

    private lateinit var emptyDataComponents: EmptyDataComponents

    private lateinit var filterComponents: AreaTypeFilterComponents

    /**
     * Owns a separate SecurityAdapter and results for the search overlay, so searching never
     * disturbs the main list or its paging state.
     */
    private lateinit var searchComponents: SearchComponents<SecurityAdapter.Item>

    private val securityAdapter = SecurityAdapter()

    private val viewModel: SecurityViewModel by viewModels()

    /**
     * Event types in filter order, used to turn a selected type index into the class name sent to
     * the server.
     */
    private val eventList = ArrayList<Dic>()

    /**
     * Kept index-aligned with securityAdapter.itemList: both are cleared and refilled on page 1
     * and appended together on later pages.
     */
    private val securityInfoList = ArrayList<SecurityInfo>()

    /** The search overlay's records, cleared on its page 1 and appended on later pages. */
    private val searchInfoList = ArrayList<SecurityInfo>()

    private val pageSize = 10

    /**
     * Next page to request; getData resets it to 1 on refresh and setSecurityInfoList advances it
     * only after a successful page.
     */
    private var pageNo = 1

    override fun initView() {
        super.initView()

        // Insets: the toolbar takes the status-bar height as top padding and the list takes the
        // navigation-bar height at the bottom.
        setContainerPadding { statusBarHeight, navigationBarHeight ->
            viewBinding.toolBar.setPadding(0, statusBarHeight, 0, 0)
            viewBinding.recyclerView.setPadding(0, 0, 0, navigationBarHeight)
            viewBinding.searchView.setPaddingTopAndBottom(statusBarHeight, navigationBarHeight)
        }

        // 区域/类型/时间联合筛选组件
        filterComponents =
            AreaTypeFilterComponents(this, viewBinding.areaLayout, viewBinding.filterLayout).apply {
                // All five callback arguments are ignored; getData(true) reads the current
                // selections back from filterComponents and restarts at page 1.
                setFetchDataBlock { _, _, _, _, _ ->
                    getData(true)
                }
            }

        // 搜索组件
        searchComponents = SearchComponents<SecurityAdapter.Item>(
            this,
            viewBinding.searchView,
            SecurityAdapter().apply {
                // Position indexes searchInfoList, the searched records of all pages fetched.
                setOnItemClickListener { _, position ->
                    searchInfoList.getOrNull(position)?.let {
                        startActivity(SecurityDetailActivity.getIntent(it))
                    }
                }
            }).apply {
            setFetchSearchData { page, content ->
                viewModel.fetchSecurityInfoWithNameList(
                    areaId = filterComponents.getSelectedAreaTypeId(),
                    eventType = if (filterComponents.getSelectedTypeIndex() == 0) {
                        null
                    } else {
                        eventList[filterComponents.getSelectedTypeIndex() - 1].value
                    },
                    startDate = filterComponents.filterStartDate.toDate(),
                    endDate = filterComponents.filterEndDate.toDate(),
                    page,
                    pageSize,
                    content
                )
            }
        }

        emptyDataComponents = EmptyDataComponents(viewBinding.root, viewBinding.refreshLayout)

        viewBinding.recyclerView.run {
            autoShadow(viewBinding.appBarLayout)
            layoutManager = LinearLayoutManager(this@SecurityActivity)
            // Position indexes securityInfoList, which stays aligned with the adapter rows, so the
            // detail screen gets the original record.
            securityAdapter.setOnItemClickListener { _, position ->
                startActivity(
                    SecurityDetailActivity.getIntent(
                        securityInfoList[position]
                    )
                )
            }
            securityAdapter.setOnLoadMoreListener { getData(false) }
            adapter = securityAdapter
        }

        viewBinding.run {
            searchIv.setOnClickListener { searchComponents.show() }
            refreshLayout.setOnRefreshListener { getData(true) }
        }
    }

    override fun collectFlow() {
        super.collectFlow()

        // Only after event types arrive are they shown in the filter and the area tree requested,
        // which keeps the two fetches in order.
        networkLaunchAndCollect(
            uiState = viewModel.fetchEventTypeListFlow
        ) { result ->
            if (result is Success) {
                eventList.clear()
                val data = result.data
                eventList += data
                filterComponents.setTypeList(eventList.map { it.text })
                viewModel.fetchAreaListTree()
            }
        }

        networkLaunchAndCollect(
            uiState = viewModel.fetchAreaListTreeFlow
        ) { result ->
            if (result is Success) {
                val data = result.data
                filterComponents.setAreaList(data)
                // The area filter panel is hidden once its data is set, so it stays closed until
                // the user opens it.
                viewBinding.filterLayout.areaFilterLayout.visibility = View.GONE
            }
        }

        networkLaunchAndCollect(
            uiState = viewModel.fetchSecurityInfoListFlow
        ) { result ->
            if (result is Init) {
                securityAdapter.setLoading(true)
            }
            if (result is Success) {
                setSecurityInfoList(result.data)
            }

            // Both outcomes clear the loading state and stop the refresh spinner; the empty view
            // follows the adapter rows, so a failed refresh keeps earlier rows on screen.
            if (result is Success || result is Failure) {
                securityAdapter.setLoading(false)
                viewBinding.refreshLayout.isRefreshing = false
                emptyDataComponents.setHasData(securityAdapter.itemList.isNotEmpty())
            }
        }

        networkLaunchAndCollect(
            uiState = viewModel.fetchSecurityInfoWithNameListFlow
        ) { result ->
            searchComponents.setUiState(result, { adapterData ->
                if (searchComponents.pageIndex == 1) searchInfoList.clear()
                searchInfoList += adapterData.list
                adapterData.list.map {
                    SecurityAdapter.Item(
                        alarmInfo = it.alarmInfo,
                        pic = it.pic,
                        nameList = it.nameList,
                        className = it.className,
                        monitorTime = it.monitorTime
                    )
                }
            })
        }

        // Starts the startup chain; the area tree is requested only from the event-type success
        // branch.
        viewModel.fetchEventTypeList()
    }

    /**
     * Uses the current pageNo without resetting it; on first activation that is 1, so page 1
     * replaces the list.
     */
    override fun doOnNetworkActive() {
        getData(false)
    }

    private fun getData(isRefresh: Boolean) {
        // Refresh re-enables load-more, which an earlier final page may have switched off.
        if (isRefresh) {
            pageNo = 1
            securityAdapter.setLoadMoreEnable(true)
        }

        viewModel.fetchSecurityInfoList(
            areaId = filterComponents.getSelectedAreaTypeId(),
            eventType = if (filterComponents.getSelectedTypeIndex() == 0) {
                null
            } else {
                eventList[filterComponents.getSelectedTypeIndex() - 1].value
            },
            startDate = filterComponents.filterStartDate.toDate(),
            endDate = filterComponents.filterEndDate.toDate(),
            pageNo, pageSize
        )
    }

    /**
     * apply exposes list and total of the response directly and returns the same data object.
     */
    private fun setSecurityInfoList(data: SecurityListInfo) = data.apply {
        if (pageNo == 1) {
            securityInfoList.clear()
            securityInfoList += list
            securityAdapter.setItemList(list.map {
                SecurityAdapter.Item(
                    alarmInfo = it.alarmInfo,
                    pic = it.pic,
                    nameList = it.nameList,
                    className = it.className,
                    monitorTime = it.monitorTime
                )
            })
        } else {
            securityInfoList += list
            securityAdapter.addItemList(
                list.map {
                    SecurityAdapter.Item(
                        alarmInfo = it.alarmInfo,
                        pic = it.pic,
                        nameList = it.nameList,
                        className = it.className,
                        monitorTime = it.monitorTime
                    )
                }
            )
        }
        securityAdapter.setLoading(false)
        // Load-more stays enabled until the row count equals total. With total 23 and pages of 10,
        // the third page brings the count to 23 and disables it.
        securityAdapter.setLoadMoreEnable(securityAdapter.itemList.size != total)
        // Advances only here, after success, so a failed page is requested again with the same
        // number.
        pageNo++
    }

    override fun onBackPressed() {
        // The search overlay handles Back first, for example to close itself; the activity
        // finishes only when the overlay does not consume it.
        if (searchComponents.onBackPressed().not()) {
            super.onBackPressed()
        }
    }
}

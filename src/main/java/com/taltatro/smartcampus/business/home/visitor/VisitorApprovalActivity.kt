/*
 * Shows a paged list of visitor records with three count totals, filtered by a status choice and a
 * date range from the filter bar, plus a separate name-search overlay. Filter changes,
 * pull-to-refresh and load-more all go through getData, which asks the view model for page
 * pageIndex. Results come back on fetchVisitorListFlow, which fills the adapter and advances
 * pageIndex. Search uses its own flow and adapter. Both lists open the detail screen through
 * launcher, and an approval result reloads them.
 */
package com.taltatro.smartcampus.business.home.visitor

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatro.smartcampus.base.component.other.EmptyDataComponents
import com.taltatro.smartcampus.base.component.other.HaveNotAreaFilterComponents
import com.taltatro.smartcampus.base.component.other.SearchComponents
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.common.ext.autoShadow
import com.taltatro.smartcampus.common.util.DateUtils
import com.taltatro.smartcampus.databinding.ActivityVisitorApprovalBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.startActivityLauncher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitorApprovalActivity : Hilt_VisitorApprovalActivity() {

    companion object {
        fun launchIntent(context: Context): Intent =
            Intent(context, VisitorApprovalActivity::class.java)
    }

    private val viewBinding by binding(ActivityVisitorApprovalBinding::inflate)
    /**
     * Adapter for the main list only; the search overlay builds its own adapter instance.
     */
    private val visitorListAdapter = VisitorListAdapter()
    private val visitorViewModel by viewModels<VisitorViewModel>()
    private lateinit var filterComponents: HaveNotAreaFilterComponents
    private lateinit var searchComponents: SearchComponents<VisitorListUiData.Visitor>
    private lateinit var emptyDataComponents: EmptyDataComponents
    /**
     * Next page to request; reset to 1 on refresh and advanced only after a Success.
     */
    private var pageIndex: Int = 1

    override fun initView() {
        super.initView()
        viewBinding.run {
            setContainerPadding { top, bottom ->
                toolBar.setPadding(0, top, 0, 0)
                root.setPadding(0, 0, 0, bottom)
                searchView.setPaddingTopAndBottom(top, bottom)
            }
            recyclerView.autoShadow(appBarLayout)
            filterComponents = HaveNotAreaFilterComponents(this@VisitorApprovalActivity,filterLayout).apply {
                // Any filter change restarts from page 1.
                fetchDataBlock = { _, _, _ -> getData(isRefresh = true) }
                setTypeList(listOf("已通过","已拒绝","待审批"))
            }

            searchComponents = SearchComponents(
                activity = this@VisitorApprovalActivity,
                searchView = searchView,
                contentAdapter = VisitorListAdapter().apply {
                    setOnItemClickListener { data, _ ->
                        launcher.launch(VisitorApprovalDetailActivity.getIntent(data))
                    }
                }
            ).apply {
                // Search results arrive in one batch with no paging.
                canLoadMore = false
                // 搜索数据
                setFetchSearchData { refresh, text ->
                    val status = when (filterComponents.selectedTypeIndex) {
                        1 -> "1"
                        2 -> "2"
                        3 -> "-1"
                        else -> null
                    }
                    val startDate = DateUtils.toDate(filterComponents.filterStartDate)
                    val endDate = DateUtils.toDate(filterComponents.filterEndDate)
                    visitorViewModel.fetchVisitorListWithName(startDate, endDate, status,text,refresh)
                }
            }
            emptyDataComponents = EmptyDataComponents(root, refreshLayout)
            recyclerView.layoutManager = LinearLayoutManager(this@VisitorApprovalActivity)
            // Load-more leaves pageIndex as the collector last set it, so it requests the page
            // after the last one loaded.
            visitorListAdapter.setOnLoadMoreListener {
                getData(false)
            }
            visitorListAdapter.setOnItemClickListener { data, _ ->
                launcher.launch(VisitorApprovalDetailActivity.getIntent(data))
            }
            recyclerView.adapter = visitorListAdapter

            refreshLayout.setOnRefreshListener {
                getData(true)
            }

            searchIv.doOnClick {
                searchView.show()
            }
        }
    }

    override fun collectFlow() {
        super.collectFlow()
        // Counts are shown from every successful response, whichever page it was for.
        visitorViewModel.fetchVisitorListFlow.networkLaunchAndCollect { uiState ->
            if (uiState is Success) {
                val data = uiState.data
                viewBinding.run {
                    shouldAttendanceCountTextView.text = data.total.toString()
                    attendanceCountTextView.text = data.approvedCount.toString()
                    absencesCountTextView.text = data.unApprovedCount.toString()
                }
                // Page 1 replaces the list, so a refresh drops stale rows; later pages append.
                if (pageIndex == 1) {
                    visitorListAdapter.setItemList(data.visitors)
                } else {
                    visitorListAdapter.addItemList(data.visitors)
                }
                visitorListAdapter.setLoading(false)
                // Load-more stays on until the loaded count equals total, e.g. total 25 with 20
                // rows loaded keeps it on, and 25 rows turns it off.
                visitorListAdapter.setLoadMoreEnable(data.total != visitorListAdapter.itemList.size)
                // A Failure skips this, so the next load-more retries the same page.
                pageIndex ++
            }
            if (uiState is Failure) {
                val throwable = uiState.e
                visitorListAdapter.setLoading(false)
            }
            // Only finished states stop the refresh spinner and update the empty view; other
            // states fall through untouched.
            if (uiState is Success || uiState is Failure) {
                viewBinding.refreshLayout.isRefreshing = false
                emptyDataComponents.setHasData(visitorListAdapter.itemList.isNotEmpty())
            }
        }

        // 搜索数据
        visitorViewModel.fetchSearchVisitorListFlow.networkLaunchAndCollect { uiState ->
            searchComponents.setUiState(uiState, {
                // Picks the visitor list out of the response for the search adapter.
                it.visitors
            })
        }

        // 初始化数据
        getData(isRefresh = true)
    }

    override fun doOnNetworkActive() {
        // Retries the current pageIndex without resetting, so a page lost while offline is fetched
        // again.
        getData(false)
    }

    /**
     * Reads the filter state at call time, so the request always matches what the filter bar
     * shows.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        }
        val status = when (filterComponents.selectedTypeIndex) {
            1 -> "1"
            2 -> "2"
            3 -> "-1"
            else -> null
        }
        val startDate = DateUtils.toDate(filterComponents.filterStartDate)
        val endDate = DateUtils.toDate(filterComponents.filterEndDate)
        visitorViewModel.fetchVisitorList(startDate, endDate,status, pageNo = pageIndex)
    }

    /**
     * When the detail screen returns the approval flag, the main list reloads from page 1, and an
     * open search is run again so both lists show the new status.
     */
    private val launcher = startActivityLauncher {
        if (it.data?.getBooleanExtra("INTENT_DATA_APPROVAL",false) == true) {
            getData(isRefresh = true)
            if (viewBinding.searchView.isShowing) {
                searchComponents.fetchDate()
            }
        }
    }

    override fun onBackPressed() {
        // Back closes the search overlay first; only a second press leaves the screen.
        if (viewBinding.searchView.isShowing) {
            viewBinding.searchView.dismiss()
        } else {
            super.onBackPressed()
        }
    }
}

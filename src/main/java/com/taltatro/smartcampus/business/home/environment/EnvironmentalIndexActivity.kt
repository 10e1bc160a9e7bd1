/*
 * Shows a live list of environmental index entries, with total, normal and abnormal counts,
 * filtered by area and by status type, plus a separate search overlay. initView wires up the
 * filter, search, empty-state and pull-to-refresh components. collectFlow subscribes to the view
 * model's three flows and then requests the area list. The main list is loaded through getData
 * when the network becomes active, when a filter changes and when the user pulls to refresh.
 * filterComponents is lateinit, so initView must run before getData or the search callback reads
 * it.
 */
package com.taltatro.smartcampus.business.home.environment

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatro.smartcampus.base.component.other.AreaTypeFilterWithTypeFilterComponents
import com.taltatro.smartcampus.base.component.other.EmptyDataComponents
import com.taltatro.smartcampus.base.component.other.SearchComponents
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.common.ext.autoShadow
import com.taltatro.smartcampus.databinding.ActivityEnvironmentalIndexBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.getTopActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnvironmentalIndexActivity : Hilt_EnvironmentalIndexActivity() {

    companion object {
        /**
         * Builds the intent from the current top activity, so callers don't need to pass a
         * Context.
         */
        fun getIntent(): Intent =
            Intent(getTopActivity(), EnvironmentalIndexActivity::class.java)
    }

    private val viewBinding by binding(ActivityEnvironmentalIndexBinding::inflate)

    private lateinit var filterComponents: AreaTypeFilterWithTypeFilterComponents

    private lateinit var emptyDataComponents: EmptyDataComponents

    private lateinit var searchComponents: SearchComponents<EnvironmentData.Index>

    private val environmentalIndexAdapter = EnvironmentalIndexAdapter()

    private val environmentalIndexViewModel: EnvironmentalIndexViewModel by viewModels()

    override fun initView() {
        super.initView()
        viewBinding.apply {
            appBarLayout.autoShadow()
            // The top inset goes to the toolbar and the bottom inset to the root, and the search
            // view gets both so its content also clears the system bars.
            setContainerPadding { top, bottom ->
                toolBar.setPadding(0, top, 0, 0)
                root.setPadding(0, 0, 0, bottom)
                searchView.setPaddingTopAndBottom(top, bottom)
            }

            filterComponents = AreaTypeFilterWithTypeFilterComponents(
                this@EnvironmentalIndexActivity,
                null,
                filterLayout
            ).apply {
                // Every filter change ignores the callback's five arguments and reloads through
                // getData, which reads the current selections back from filterComponents.
                setFetchDataBlock { _, _, _, _, _ -> getData() }
                // The two when blocks in this class send a status code only for selectedTypeIndex
                // 1 or 2, so changing these labels or their order must be matched there.
                setTypeList(listOf("正常", "异常"))
            }

            // Search gets its own adapter instance, so its results never replace the main list.
            searchComponents = SearchComponents(
                this@EnvironmentalIndexActivity,
                searchView,
                adapterSearch = EnvironmentalIndexAdapter()
            ).apply {
                // Search results arrive in one request, with no paging.
                setCanLoadMore(false)
                setFetchSearchData { _, content ->
                    // Type filter 1 and 2 map to status codes "0" and "1"; anything else means no status filter
                    val statusCode: String? = when (filterComponents.selectedTypeIndex) {
                        1 -> "0"
                        2 -> "1"
                        else -> null
                    }
                    environmentalIndexViewModel.fetchRealTimeEnvironmentStatusListWithAreaName(
                        filterComponents.selectedAreaTypeId,
                        content,
                        statusCode
                    )
                }
            }

            emptyDataComponents = EmptyDataComponents(
                rootViewGroup = root,
                excludeContainer = refreshLayout
            )
            refreshLayout.setOnRefreshListener { getData() }

            recyclerView.apply {
                autoShadow(appBarLayout)
                layoutManager = LinearLayoutManager(this@EnvironmentalIndexActivity)
                adapter = environmentalIndexAdapter
            }
            searchIconImageView.setOnClickListener {
                searchView.show()
            }
        }
    }

    override fun collectFlow() {
        super.collectFlow()
        environmentalIndexViewModel.apply {
            // Only a Success updates the area choices; any other state leaves the filter as it is.
            fetchAreaTypeListFlow.networkLaunchAndCollect { uiState ->
                if (uiState is Success<List<UiDataAreaListTree>>) {
                    filterComponents.setAreaList(uiState.data)
                }
            }
            // On Success the counters and the list are replaced. On Success or Failure the spinner
            // stops, load-more stays off and the empty view follows what the adapter holds, so
            // after a Failure the previous items still count as data. Any other state changes
            // nothing.
            fetchRealTimeEnvironmentStatusListFlow.networkLaunchAndCollect { uiState ->
                val isSuccess = uiState is Success<EnvironmentData>
                if (isSuccess) {
                    (uiState as Success<EnvironmentData>).data.also { data ->
                        viewBinding.apply {
                            totalTv.text = data.total.toString()
                            normalCountTv.text = data.normalCount.toString()
                            errorCountTv.text = data.abnormalCount.toString()
                        }
                        environmentalIndexAdapter.setItemList(data.index)
                    }
                }
                if (isSuccess || uiState is Failure) {
                    viewBinding.refreshLayout.isRefreshing = false
                    environmentalIndexAdapter.setLoadMoreEnable(false)
                    emptyDataComponents.setHasData(environmentalIndexAdapter.getItemList().isNotEmpty())
                }
            }
            fetchSearchRealTimeEnvironmentStatusListFlow.networkLaunchAndCollect {
                // The whole state is passed on, and on success the index list is taken from the
                // data.
                searchComponents.setUiState(it, { data -> data.index })
            }
            // The area list is requested only after all three collectors are set up.
            fetchAreaTypeList()
        }

    }

    override fun doOnNetworkActive() {
        getData()
    }

    private fun getData() {
        // For example, a selectedTypeIndex of 2 sends "1", and 0 sends null, which loads entries
        // of every status.
        val statusCode: String? = when (filterComponents.selectedTypeIndex) {
            1 -> "0"
            2 -> "1"
            else -> null
        }
        environmentalIndexViewModel.fetchRealTimeEnvironmentStatusList(
            filterComponents.selectedAreaTypeId,
            statusCode = statusCode
        )
    }

    override fun onBackPressed() {
        viewBinding.apply {
            // Back closes an open search overlay first, and only otherwise leaves the screen.
            if (searchView.isShowing) {
                searchView.dismiss()
            } else {
                super.onBackPressed()
            }
        }
    }

}

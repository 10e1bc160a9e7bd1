/*
 * Shows a filterable list of personnel check records, with a separate name-search overlay, on top
 * of a base activity that supplies network-aware flow collection. initView wires up the filter,
 * search and empty-state components and the list. collectFlow subscribes to three view-model flows
 * and requests the area list. Every main-list request goes through getData, which reads the
 * current area, identity type and date range from filterComponents; this happens on network
 * activation, pull-to-refresh and filter changes. The last successful result is kept so a tapped
 * row can open its detail screen by position.
 */
package com.taltatro.smartcampus.business.home.epidemic

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.component.other.EmptyDataComponents
import com.taltatro.smartcampus.base.component.other.FilterComponents
import com.taltatro.smartcampus.base.component.other.SearchComponents
import com.taltatro.smartcampus.base.data.Dic
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Init
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.common.ext.autoShadow
import com.taltatro.smartcampus.common.util.DateUtils.toDate
import com.taltatro.smartcampus.databinding.ActivityEpidemicPreventionBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.getTopActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 疫情防控
 */
@AndroidEntryPoint
class EpidemicPreventionActivity : Hilt_EpidemicPreventionActivity() {
    private val viewBinding by binding(ActivityEpidemicPreventionBinding::inflate)

    /**
     * Adapter for the main list; the search overlay builds its own separate adapter instance.
     */
    private val epidemicPreventionAdapter = EpidemicPreventionAdapter()
    /**
     * These components are assigned in initView, so touching them before that throws an
     * uninitialized-property exception.
     */
    private lateinit var searchComponents: SearchComponents<EpidemicPreventionAdapter.Item>
    private lateinit var filterComponents: FilterComponents
    private lateinit var emptyDataComponents: EmptyDataComponents


    private val viewModel by viewModels<EpidemicPreventionViewModel>()

    /**
     * Last successful main-list result, in the same order as the adapter rows; it stays empty
     * until the first success.
     */
    private var personnelInfoList = listOf<UiDataPersonnelInfo>()

    /**
     * Identity options in the order given to the filter's type list; the codes "2" and "1" are the
     * same ones decoded back into labels in setPersonnelInfoList.
     */
    private val identityFilterList by lazy {
        mutableListOf(
            Dic(getString(R.string.teacher), "2"),
            Dic(getString(R.string.student), "1")
        )
    }
    override fun initView() {
        super.initView()
        // Applies the insets from the base class: top goes to the toolbar, bottom to the list so
        // its last row is not covered, and both go to the search view.
        setContainerPadding { top, bottom ->
            viewBinding.toolBar.setPadding(0, top, 0, 0)
            viewBinding.recyclerView.setPadding(0, 0, 0, bottom)
            viewBinding.searchView.setPaddingTopAndBottom(top, bottom)
        }

        filterComponents =
            FilterComponents(this, viewBinding.areaLayout, viewBinding.filterLayout).apply {
                setTypeList(identityFilterList.map { it.text })
                // The filter's callback arguments are ignored because getData reads the current
                // selections straight from filterComponents.
                setFetchDataBlock { _, _, _, _, _ ->
                    getData()
                }
            }

        searchComponents = SearchComponents(
            this, viewBinding.searchView, EpidemicPreventionAdapter().apply {
                setOnItemClickListener { _, position ->
                    startActivity(
                        EpidemicPreventionDetailActivity.getIntent(
                            personnelInfoList[position]
                        )
                    )
                }
            }
        ).apply {
            // Search results arrive from a single request, so paging is turned off.
            setCanLoadMore(false)
            // Same filter-to-request translation as getData plus the typed text, so a search
            // honours the current area, identity and date range.
            setFetchSearchData { _, searchContent ->
                val typeValue =
                    if (filterComponents.selectedTypeIndex == 0) null else identityFilterList[filterComponents.selectedTypeIndex - 1].value
                viewModel.fetchPersonnelInfoWithName(
                    filterComponents.selectedAreaId,
                    typeValue,
                    filterComponents.filterStartDate.toDate(),
                    filterComponents.filterEndDate.toDate(),
                    searchContent
                )
            }
        }
        emptyDataComponents = EmptyDataComponents(viewBinding.root, viewBinding.refreshLayout)
        viewBinding.recyclerView.autoShadow(viewBinding.appBarLayout)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = epidemicPreventionAdapter
        // The position indexes personnelInfoList, which lines up because both that list and the
        // adapter items are set from the same data.
        epidemicPreventionAdapter.setOnItemClickListener { _, position ->
            startActivity(
                EpidemicPreventionDetailActivity.getIntent(
                    personnelInfoList[position]
                )
            )
        }

        viewBinding.refreshLayout.setOnRefreshListener { getData() }

        viewBinding.searchIv.doOnClick {
            searchComponents.show()
        }
    }

    override fun collectFlow() {
        super.collectFlow()
        networkLaunchAndCollect(viewModel.fetchListAntiepidemicDetectionAreaFlow) { uiState ->
            if (uiState is Success) {
                filterComponents.setAreaList(uiState.data)
            }
        }
        // Init shows the loading state and Success replaces the list. Either Success or Failure
        // stops the refresh spinner and loading state, disables load-more and toggles the empty
        // view. On Failure the previous items remain, so the empty view reflects them.
        networkLaunchAndCollect(viewModel.fetchPersonnelInfoFlow) { uiState ->
            if (uiState is Init) {
                epidemicPreventionAdapter.setLoading(true)
            }
            val isSuccess = uiState is Success
            if (uiState is Success) {
                setPersonnelInfoList(uiState.data)
            }
            if (isSuccess || uiState is Failure) {
                viewBinding.refreshLayout.isRefreshing = false
                epidemicPreventionAdapter.setLoading(false)
                epidemicPreventionAdapter.setLoadMoreEnable(false)
                emptyDataComponents.setHasData(epidemicPreventionAdapter.itemList.isNotEmpty())
            }
        }
        networkLaunchAndCollect(viewModel.fetchPersonnelInfoWithNameFlow) { uiState ->
            searchComponents.setUiState(uiState, {
                // Uses the same mapping as setPersonnelInfoList, but the search results are not
                // stored in personnelInfoList.
                it.map {
                    var identityText: String = getString(R.string.unknow)
                    var className = ""
                    when (it.personIdentityType) {
                        "1" -> {
                            identityText = getString(R.string.student)
                            className = it.className
                        }
                        "2" -> {
                            identityText = getString(R.string.teacher_1)
                        }
                    }
                    EpidemicPreventionAdapter.Item(
                        it.name,
                        it.headPortrait,
                        identityText,
                        className,
                        it.monitorTime,
                        if (it.flgAbnormal == "正常") EpidemicPreventionAdapter.Status.NORMAL else EpidemicPreventionAdapter.Status.ERROR
                    )
                }
            })
        }
        // The area list is requested once here; its Success state feeds setAreaList on the filter.
        viewModel.fetchListAntiepidemicDetectionArea()
    }

    /**
     * Refetches the list whenever the base class reports the network as active.
     */
    override fun doOnNetworkActive() {
        getData()
    }

    private fun getData() {
        // Index 0 means no identity filter (null); index i selects identityFilterList[i - 1], e.g.
        // index 1 gives "2" and index 2 gives "1".
        val typeValue =
            if (filterComponents.selectedTypeIndex == 0) null else identityFilterList[filterComponents.selectedTypeIndex - 1].value
        viewModel.fetchPersonnelInfo(
            filterComponents.selectedAreaId,
            typeValue,
            filterComponents.filterStartDate.toDate(),
            filterComponents.filterEndDate.toDate(),
        )
    }

    /**
     * Code "1" gives the student label plus className, and "2" gives the teacher_1 label with an
     * empty class. Any other code keeps the unknow label and an empty class. Status is NORMAL only
     * when flgAbnormal equals that exact text; any other value gives ERROR.
     */
    private fun setPersonnelInfoList(data: List<UiDataPersonnelInfo>) {
        // Stored together with the adapter items so click positions keep matching the same
        // records.
        personnelInfoList = data
        epidemicPreventionAdapter.setItemList(data.map {
            var identityText: String = getString(R.string.unknow)
            var className = ""
            when (it.personIdentityType) {
                "1" -> {
                    identityText = getString(R.string.student)
                    className = it.className
                }
                "2" -> {
                    identityText = getString(R.string.teacher_1)
                }
            }
            EpidemicPreventionAdapter.Item(
                it.name,
                it.headPortrait,
                identityText,
                className,
                it.monitorTime,
                if (it.flgAbnormal == "正常") EpidemicPreventionAdapter.Status.NORMAL else EpidemicPreventionAdapter.Status.ERROR
            )
        })

    }

    override fun onBackPressed() {
        // The search overlay gets first chance at the back press; the activity handles it only
        // when search does not consume it.
        if (!searchComponents.onBackPressed()) {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Uses the current top activity as the context, so callers need no Context of their own.
         */
        fun getIntent() = Intent(getTopActivity(), EpidemicPreventionActivity::class.java)
    }
}

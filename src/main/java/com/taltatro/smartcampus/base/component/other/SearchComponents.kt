/*
 * Drives a search overlay. It binds a result adapter to the SearchView's list, picks a numeric
 * search type from the hosting activity, and forwards searches and load-more requests to the
 * caller-supplied fetchSearchData with a page number and text. The caller reports request state
 * back through setUiState, which replaces the list on page 1, appends on later pages, advances
 * pageIndex and toggles load-more and the empty view. pageIndex is the shared cursor: searches and
 * fetchDate reset it to 1, and each success increments it. fetchSearchData must be assigned before
 * the first search, because the default does nothing.
 */
package com.taltatro.smartcampus.base.component.other

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatro.smartcampus.base.component.search.SearchView
import com.taltatro.smartcampus.business.home.attendance.AttendanceInformationActivity
import com.taltatro.smartcampus.business.home.energy.EnergyConsumptionMonitoringActivity
import com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexActivity
import com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionActivity
import com.taltatro.smartcampus.business.home.security.SecurityActivity
import com.taltatro.smartcampus.business.home.visitor.VisitorApprovalActivity
import com.taltatro.smartcampus.common.base.Doing
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.common.base.adapter.BaseLoadMoreAdapter

class SearchComponents<I>(
    private val activity: Activity, // 依附的 Activity
    private val searchView: SearchView, // 搜索 view
    private val contentAdapter: BaseAdapter<I>, // 搜索结果 Adapter
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity), // 搜索结果的 LayoutManager
    itemDecoration: RecyclerView.ItemDecoration? = null,
    searchViewType: Int = -1
) {
    // 缓存原始数据（网络请求返回的数据）
    var sourceData: Any? = null

    // 当前分页索引
    var pageIndex = 1

    /**
     * This text is passed on load-more and by fetchDate; the search listener passes its own
     * content argument instead.
     */
    var searchContent = ""

    // 搜索结果是否可以加载更多（默认可以）
    var canLoadMore = true
        @JvmName("assignCanLoadMore") set(value) {
            // The flag is mirrored into the adapter only when it supports load-more; otherwise
            // only the field changes.
            field = value
            isLoadMoreAdapter()?.loadMoreEnable = value
        }

    // 搜索逻辑
    var fetchSearchData: (page: Int, content: String) -> Unit = { _, _ -> }
        @JvmName("assignFetchSearchData") set

    fun setCanLoadMore(canLoadMore: Boolean) {
        this.canLoadMore = canLoadMore
    }

    fun setFetchSearchData(fetchSearchData: (page: Int, content: String) -> Unit) {
        this.fetchSearchData = fetchSearchData
    }

    init {
        // 初始化搜索结果列表
        searchView.searchResultRecyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = contentAdapter
            itemDecoration?.let {
                addItemDecoration(it)
            }
        }
        // 如果支持加载更多，初始化相关文本
        isLoadMoreAdapter()?.apply {
            // Blank labels make the load-more footer show no text in any state.
            loadingText = ""
            standbyText = ""
            noMoreText = ""
        }
        // 初始化搜索逻辑
        searchView.onSearchListener = object : SearchView.OnSearchListener {
            override fun search(content: String) {
                // Blank or whitespace-only input sends no request and leaves the current results
                // in place.
                if (content.trim().isEmpty()) return
                // 更新 pageIndex
                pageIndex = 1
                // 移除之前显示的搜索结果
                // Because the list is emptied before the request, a page-1 success starts from an
                // empty list.
                val removedCount = contentAdapter.itemList.size
                contentAdapter.itemList.clear()
                contentAdapter.notifyItemRangeRemoved(0, removedCount)
                // Kept for load-more and fetchDate, which search the same text again.
                searchContent = content
                // 执行搜索
                fetchSearchData.invoke(pageIndex, content)
            }
        }
        // 初始化搜索类型
        val type = when (activity) {
            is SecurityActivity -> {
                SearchView.SEARCH_TYPE_SECURITY
            }
            is EnergyConsumptionMonitoringActivity -> {
                SearchView.SEARCH_TYPE_ENERGY_CONSUMPTION
            }
            is AttendanceInformationActivity -> {
                SearchView.SEARCH_TYPE_ATTENDANCE
            }
            is EpidemicPreventionActivity -> {
                SearchView.SEARCH_TYPE_EPIDEMIC
            }
            is EnvironmentalIndexActivity -> {
                SearchView.SEARCH_TYPE_ENVIRONMENT
            }
            is VisitorApprovalActivity -> {
                SearchView.SEARCH_TYPE_VISITOR
            }
            else -> {
                // Known activities map to fixed types and ignore searchViewType. Any other
                // activity must pass a value other than -1, or construction throws.
                if (searchViewType == -1) throw RuntimeException("No this search type") else searchViewType
            }
        }
        searchView.type = type
        // 加载更多事件（上拉事件）
        isLoadMoreAdapter()?.onLoadMoreListener = {
            // 加载更多回调
            fetchSearchData.invoke(pageIndex, searchContent)
        }
    }

    /**
     * 返回可加载更多的 Adapter; 如果不能加载更多，返回 null
     */
    private fun isLoadMoreAdapter(): BaseLoadMoreAdapter<*>? {
        return if (contentAdapter is BaseLoadMoreAdapter<*>) {
            contentAdapter
        } else {
            null
        }
    }

    /**
     * 设置搜索结果的 UI 状态
     * @param uiState 搜索结果的状态
     * @param transform 转换逻辑，将网络请求的结果转换为 contentAdapter 所需要的
     * @param isCanLoadMore 是否可以加载更多
     */
    fun <T> setUiState(
        uiState: UIState<T>,
        transform: (T) -> List<I>,
        isCanLoadMore: ((T) -> Boolean)? = null
    ) {
        // While a request runs, the result is marked as having data before any response arrives.
        if (uiState is Doing) {
            isLoadMoreAdapter()?.loading = true
            searchView.emptyDataComponents.setHasData(true)
        }
        if (uiState is Success) {
            val data = uiState.data
            sourceData = data
            // 转换数据
            val list: List<I> = transform.invoke(data)
            // 设置/追加数据
            when (pageIndex) {
                // Page 1 replaces the list and any later page appends. For example, after two
                // successes pageIndex is 3, so the third result is appended.
                1 -> {
                    contentAdapter.setItemList(list)
                }
                else -> {
                    contentAdapter.addItemList(list)
                }
            }
            // 页码自增
            pageIndex++
            // 更新是否可以加载更多的标志
            if (isCanLoadMore != null) {
                // With a predicate, load-more follows its answer on the raw data, and the empty
                // view keeps the state set during Doing.
                isLoadMoreAdapter()?.loadMoreEnable = isCanLoadMore.invoke(data)
            } else {
                // Without a predicate, only an empty page turns off load-more, and the empty state
                // shows when no page gave rows. A non-empty last page therefore keeps load-more on
                // until a later request returns nothing.
                if (list.isEmpty()) {
                    searchView.emptyDataComponents.setHasData(contentAdapter.itemList.isNotEmpty())
                    isLoadMoreAdapter()?.loadMoreEnable = false
                }
            }
        }
        // Both outcomes end loading and show the results. Failure leaves pageIndex and the list
        // untouched, so the next load-more asks for the same page again.
        if (uiState is Success || uiState is Failure) {
            // 显示搜索结果界面
            searchView.showSearchResult()
            // 结束加载更多
            isLoadMoreAdapter()?.loading = false
        }
    }

    /**
     * 显示 searchView
     */
    fun show() {
        if (!isShowing()) {
            searchView.show()
        }
    }

    /**
     * 隐藏 searchView
     */
    fun dismiss() {
        if (isShowing()) {
            searchView.dismiss()
        }
    }

    /**
     * searchView 是否展示中
     * @return 如果 searchView 展示中，返回 true
     */
    fun isShowing(): Boolean {
        return searchView.isShowing
    }

    /**
     * 处理返回逻辑（如果 searchView 正在展示，处理关闭的逻辑）
     * @return 如果已经处理了返回事件，返回 true
     */
    fun onBackPressed(): Boolean {
        // Returns true only when the overlay was open and has now been dismissed, so the caller
        // can skip its own back handling.
        return if (isShowing()) {
            dismiss()
            true
        } else {
            false
        }
    }

    // 拉取数据
    fun fetchDate() {
        // Restarts at page 1 with searchContent. Unlike a search, the adapter is not cleared
        // first; the page-1 success replaces the list instead.
        pageIndex = 1
        fetchSearchData.invoke(pageIndex, searchContent)
    }

}

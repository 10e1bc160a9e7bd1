/*
 * Shows one day's attendance counts and the student list for a chosen area, date and attendance
 * type, with a search overlay on top. The start-up order is a chain: collectFlow asks for the
 * attendance types, and a successful type list fills the type filter and only then asks for the
 * area tree. The main list is requested by doOnNetworkActive and again whenever the filter or
 * pull-to-refresh fires. Both the main list and the search results turn student records into
 * adapter items through transform. Item clicks open the detail screen with the record,
 * filterDateStr and the type list.
 */
package com.taltatro.smartcampus.business.home.attendance

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatro.smartcampus.base.adapter.AttendanceInformationAdapter
import com.taltatro.smartcampus.base.component.other.EmptyDataComponents
import com.taltatro.smartcampus.base.component.other.SearchComponents
import com.taltatro.smartcampus.base.component.other.SingleDateTimeAreaTypeFilterComponents
import com.taltatro.smartcampus.base.data.Dic
import com.taltatro.smartcampus.business.home.UiDataAttendanceInformation
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Init
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.ext.autoShadow
import com.taltatro.smartcampus.common.util.DateUtils.nowDate
import com.taltatro.smartcampus.common.util.DateUtils.toDate
import com.taltatro.smartcampus.databinding.ActivityAttendanceInformationBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.topActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 考勤信息
 */
@AndroidEntryPoint
class AttendanceInformationActivity : Hilt_AttendanceInformationActivity() {

    private val viewBinding by binding(ActivityAttendanceInformationBinding::inflate)

    private lateinit var filterComponents: SingleDateTimeAreaTypeFilterComponents // 筛选组件
    private lateinit var emptyDataComponents: EmptyDataComponents // 空数据视图组件
    private lateinit var searchComponents: SearchComponents<in AttendanceInformationAdapter.Item> // 搜索组件 AttendanceInformationAdapter.Item

    private val attendanceInformationAdapter = AttendanceInformationAdapter()
    /**
     * Assigned only in setAttendanceInformation; the main list's click handler reads it, and that
     * list only has rows once this has been set from the same result.
     */
    private lateinit var attendanceInformation: UiDataAttendanceInformation // 考勤信息

    private val viewModel by viewModels<AttendanceInformationViewModel>()

    /**
     * Filled only when fetchAttendanceTypeListFlow succeeds. Selected filter index 0 is read as no type
     * filter, so filter index i maps to element i - 1.
     */
    private val attendanceTypeList = mutableListOf<Dic>() // 考勤类型集合
    /**
     * Starts as today and changes only through the filter callback. It is what the detail screen
     * receives, while the requests read filterComponents.filterStartDate directly.
     */
    private var filterDateStr = nowDate() // 筛选日期

    override fun initView() {
        super.initView()

        with(viewBinding) {
            setContainerPadding { containerStatusBarHeight, containerNavigationBarHeight ->
                // 添加当前容器状态栏高度的内边距
                toolBar.setPadding(0, containerStatusBarHeight, 0, 0)
                // 添加当前容器底部导航栏高度的内边距
                root.setPadding(0, 0, 0, containerNavigationBarHeight)
                // 设置搜索View（主要为了搜索内容可以显示到状态栏）垂直方向的内边距
                searchView.setPaddingTopAndBottom(
                    containerStatusBarHeight, containerNavigationBarHeight
                )
            }

            // 阴影
            appBarLayout.autoShadow()

            // 筛选选择器
            filterComponents = SingleDateTimeAreaTypeFilterComponents(
                this@AttendanceInformationActivity, filterLayoutBinding = filterLayout
            ).also { components ->
                components.setFetchDataBlock { _, _, _, startDate, _ ->
                    filterDateStr = startDate.toDate()
                    // The date is updated before fetching, so a click on any row after this opens
                    // the detail screen with the same date the list was loaded for.
                    getData()
                }

            }

            // 空数据视图组件
            emptyDataComponents = EmptyDataComponents(root, refreshLayout)

            // 搜索组件
            searchComponents = SearchComponents(
                this@AttendanceInformationActivity, searchView, AttendanceInformationAdapter().apply {
                    // The search list has its own adapter instance, so its positions index into
                    // the search source data's studentRecords, not into attendanceInformation.
                    setOnItemClickListener { _, position ->
                        val searchResult = searchComponents.sourceData as? UiDataAttendanceInformation
                        // If the search source data is not a UiDataAttendanceInformation, the safe
                        // cast yields null and the click does nothing.
                        if (searchResult != null) {
                            val item = searchResult.studentRecords[position]
                            // 进入考勤详情页
                            startActivity(
                                AttendanceInformationDetailActivity.getIntent(
                                    item, filterDateStr, attendanceTypeList
                                )
                            )
                        }
                    }
                }).also { components ->
                components.setCanLoadMore(false)
                // The page argument is ignored; with load-more turned off, one response holds all
                // matches.
                components.setFetchSearchData { page, content ->
                    // 返回当前筛选类型
                    val type = if (filterComponents.selectedTypeIndex == 0) {
                        null
                    } else {
                        attendanceTypeList[filterComponents.selectedTypeIndex - 1].value
                    }
                    // The argument order differs from fetchAttendanceInformation: the type comes
                    // before the date here.
                    viewModel.fetchAttendanceInformationWithName(filterComponents.selectedAreaTypeId,
                        type, filterComponents.filterStartDate.toDate(), content
                    )
                }
            }

            // 考勤列表
            recyclerView.layoutManager = LinearLayoutManager(this@AttendanceInformationActivity)
            // Position maps straight to studentRecords because transform builds the items with
            // map, which keeps the same order and count.
            attendanceInformationAdapter.setOnItemClickListener { _, position ->
                val item = attendanceInformation.studentRecords[position]
                startActivity(
                    AttendanceInformationDetailActivity.getIntent(item, filterDateStr, attendanceTypeList)
                )
            }
            recyclerView.adapter = attendanceInformationAdapter

            // 开始搜索
            searchIconImageView.setOnClickListener {
                searchView.show()
            }

            // 下拉刷新
            refreshLayout.setOnRefreshListener {
                // The spinner is stopped by the attendance flow collector once it emits Success or
                // Failure.
                getData()
            }
        }

    }

    override fun collectFlow() {
        super.collectFlow()

        // 获取区域列表树
        networkLaunchAndCollect(viewModel.fetchAreaListTreeFlow) { state ->
            if (state is Success) {
                // This only runs after the type list has loaded, because fetchAreaListTree is
                // called from the type collector.
                filterComponents.setAreaList(state.data)
            }
        }

        // 获取考勤列表
        networkLaunchAndCollect(viewModel.fetchAttendanceInformationFlow) { state ->

            if (state is Init) {
                // Init puts the adapter into its loading state before any result arrives.
                attendanceInformationAdapter.setLoading(true)
            }

            val hasData = state is Success
            if (hasData) {
                // 设置考勤信息
                setAttendanceInformation(state.data)
            }
            // Only Success or Failure ends the loading state and the refresh. The empty view is
            // decided from the adapter's current items, so after a Failure any earlier rows keep it
            // hidden.
            if (hasData || state is Failure) {
                attendanceInformationAdapter.setLoading(false)
                // 结束动画
                viewBinding.refreshLayout.isRefreshing = false
                // 设置空视图
                emptyDataComponents.setHasData(attendanceInformationAdapter.itemList.isNotEmpty())
            }
        }

        // 获取考勤列表搜索
        networkLaunchAndCollect(viewModel.fetchAttendanceInformationWithNameFlow) { state ->
            searchComponents.setUiState(state, this::transform)
        }

        // 获取考勤类型
        networkLaunchAndCollect(viewModel.fetchAttendanceTypeListFlow) { state ->
            if (state is Success) {
                // Clearing before adding keeps a repeated success from duplicating types and
                // shifting the index mapping.
                attendanceTypeList.clear()
                attendanceTypeList.addAll(state.data)
                // Only the texts go to the filter. getData and the search callback read a selected
                // index of 0 as no type filter and subtract one from any other index.
                filterComponents.setTypeList(attendanceTypeList.map { it.text })
                // 获取区域List
                viewModel.fetchAreaListTree()
            }
        }

        // 获取考勤类型
        viewModel.fetchAttendanceTypeList()
    }

    override fun doOnNetworkActive() {
        // 获取考勤信息
        getData()
    }

    /**
     * 获取考勤信息
     */
    private fun getData() {
        // 返回当前筛选类型
        val type = if (filterComponents.selectedTypeIndex == 0) {
            null
        } else {
            attendanceTypeList[filterComponents.selectedTypeIndex - 1].value
        }
        // A null type asks for all attendance types. For example, selected index 2 sends
        // attendanceTypeList[1].value.
        viewModel.fetchAttendanceInformation(
            filterComponents.selectedAreaTypeId, filterComponents.filterStartDate.toDate(), type
        )
    }

    /**
     * 设置考勤信息
     */
    private fun setAttendanceInformation(result: UiDataAttendanceInformation) {
        // The four counts are set before the list, so they still show if building the items fails
        // below.
        with(viewBinding) {
            // 应到
            shouldAttendanceCountTextView.text = result.shouldArriveNum.toString()
            // 实到
            attendanceCountTextView.text = result.attendanceNum.toString()
            // 缺勤
            absencesCountTextView.text = result.noneAttendanceNum.toString()
            // 迟到
            lateCountTextView.text = result.lateNum.toString()
            // 考勤信息列表
            try {
                // Catching a failure of transform leaves the previous rows in place while the
                // counts above are already updated.
                attendanceInformationAdapter.setItemList(transform(result))
                attendanceInformation = result
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The whole list comes in one response, so paging is switched off after each update.
            attendanceInformationAdapter.setLoadMoreEnable(false)
        }
    }

    fun transform(result: UiDataAttendanceInformation): List<AttendanceInformationAdapter.Item> {
        return result.studentRecords.map {
            // Matching compares each type's string value with the record state's toString. For
            // example, state 2 matches value "2"; a state with no matching type gets an empty
            // value and text, so the adapter hides its label.
            val type = attendanceTypeList.firstOrNull { type -> type.value == it.state.toString() }
            AttendanceInformationAdapter.Item(
                name = it.studentName,
                avatar = it.headPortrait,
                classInfo = it.className,
                stateValue = type?.value.orEmpty(),
                stateText = type?.text.orEmpty()
            )
        }
    }

    override fun onBackPressed() {
        val intercept = searchComponents.onBackPressed()
        // The search component returns true when it has handled the back press itself, so the
        // activity stays open.
        if (intercept) {
            return
        }
        super.onBackPressed()
    }

    companion object {
        /**
         * 获取Intent
         */
        fun getIntent(): Intent {
            // Uses topActivity as the context, so callers don't pass one.
            return Intent(topActivity, AttendanceInformationActivity::class.java)
        }
    }
}

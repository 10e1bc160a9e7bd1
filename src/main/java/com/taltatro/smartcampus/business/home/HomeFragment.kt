/*
 * Runs the home screen as a two-page pager: page 0 is a staggered grid of data-show cards and page
 * 1 is a paged list of status alerts. collectFlow subscribes to the HomeViewModel flows, then
 * starts the first data refresh and the first alert-page fetch. Each result goes into its adapter
 * and dismisses the refresh indicator of its page index. pageNo is shared by pull-to-refresh,
 * load-more, school switching and setDeviceAlarmData, which moves it forward after each page. The
 * result handlers use homePagerAdapter, which is only assigned in initView.
 */
package com.taltatro.smartcampus.business.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.adapter.decoration.HomeCardSpacesItemDecoration
import com.taltatro.smartcampus.base.component.dialog.DataShowBlockLayoutHelper
import com.taltatro.smartcampus.business.adapter.DeviceAlarmAdapter
import com.taltatro.smartcampus.business.adapter.DeviceWithDataShowAdapter
import com.taltatro.smartcampus.business.adapter.HomeViewPagerAdapter
import com.taltatro.smartcampus.business.home.alert.StatusAlertActivity
import com.taltatro.smartcampus.business.home.attendance.AttendanceInformationActivity
import com.taltatro.smartcampus.business.home.energy.EnergyConsumptionMonitoringActivity
import com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexActivity
import com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionActivity
import com.taltatro.smartcampus.business.home.notification.CampusNotificationActivity
import com.taltatro.smartcampus.business.home.security.SecurityActivity
import com.taltatro.smartcampus.business.home.visitor.VisitorApprovalActivity
import com.taltatro.smartcampus.common.base.Doing
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.base.fragment.BaseNetworkFragment
import com.taltatro.smartcampus.common.ext.autoShadow
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.FragmentHomeBinding
import com.taltatro.smartcampus.vm.HomeViewModel
import com.taltatro.smartcampus.vm.MainViewModel
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 首页
 *
 * @constructor Create empty Home fragment
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * The binding delegate inflates FragmentHomeBinding, and onCreateView returns its root.
     */
    private val viewBinding by binding(FragmentHomeBinding::inflate)
    private val dataShowAdapter = DeviceWithDataShowAdapter()
    /**
     * Load-more requests pageNo, which setDeviceAlarmData has already moved past the last loaded
     * page: after page 1 loads, pageNo is 2 and the next request asks for "2".
     */
    private val deviceAlarmAdapter: DeviceAlarmAdapter = DeviceAlarmAdapter().apply {
        setOnLoadMoreListener {
            viewModel.fetchStatusAlertList(pageNo.toString())
        }
    }
    /**
     * Lazy because requireContext only works once the fragment is attached, so the helper is built
     * on first use.
     */
    private val dataShowLayoutHelper by lazy { DataShowBlockLayoutHelper(requireContext()) }
    internal val viewModel by viewModels<HomeViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private lateinit var homePagerAdapter: HomeViewPagerAdapter

    /**
     * Number of the next alert page to request. The value 1 means the result replaces the list
     * instead of being appended to it.
     */
    var pageNo = 1

    /**
     * The initial value is read from MMKW without running the setter. Later assignments store the
     * JSON and re-parse the card layout straight away.
     */
    private var layoutJson: String = MMKW.dataShowLayout
        set(value) {
            field = value
            resetDataShowLayout(value)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBinding.root
    }

    override fun initView() {
        super.initView()
        // Pads the app bar's top by the status bar height so its content sits below the status
        // bar.
        setContainerPadding(viewBinding.root) { statusBarHeight, navigationBarHeight ->
            viewBinding.appBarLayout.setPadding(0, statusBarHeight, 0, 0)
        }
        with(viewBinding) {
            appBarLayout.autoShadow()
            // 刷新对应页面的数据：0 为今日数据，1 为今日告警
            val homePagerAdapter =
                HomeViewPagerAdapter { position ->
                    if (position == 0) {
                        // Page 0's refresh indicator is dismissed in dataShowNotifyCollectFlow
                        // when a data-show flow succeeds or fails.
                        viewModel.refreshData()
                    } else if (position == 1) {
                        // Reset first so the refreshed first page replaces the existing alert
                        // list.
                        pageNo = 1
                        deviceAlarmAdapter.setLoadMoreEnable(true)
                        viewModel.fetchStatusAlertList(pageNo.toString())
                    }
                }.apply {
                    // The order of these items sets the page indices 0 and 1 that the refresh
                    // callback and setRefreshDismiss rely on.
                    this.setItemList(
                        listOf(
                            HomeViewPagerAdapter.Item(
                                adapter = dataShowAdapter,
                                layoutManager = StaggeredGridLayoutManager(
                                    2,
                                    StaggeredGridLayoutManager.VERTICAL
                                ),
                                decoration = HomeCardSpacesItemDecoration()
                            ),
                            HomeViewPagerAdapter.Item(
                                adapter = deviceAlarmAdapter,
                                layoutManager = LinearLayoutManager(requireContext())
                            )
                        )
                    )
                }
            viewPager.adapter = homePagerAdapter
            // A local value shadows the property, so it is copied here for the flow handlers that
            // call setRefreshDismiss.
            this@HomeFragment.homePagerAdapter = homePagerAdapter
            // With only two pages, a limit of 2 keeps both pages and their adapters alive while
            // the user swipes.
            viewPager.offscreenPageLimit = 2
            tabLayout.setTabs(R.string.today_news, R.string.today_alarm)
            tabLayout.attach(viewPager)
            // When getAccessRestrict returns 1, items 2 and 7 are hidden. resetDataShowLayout
            // checks the same condition to choose a fixed layout.
            if (MMKW.accessRestrict == 1) {
                menuLayout.item2.isGone = true
                menuLayout.item7.isGone = true
            }
            menuLayout.item1.doOnClick {
                startActivity(CampusNotificationActivity.getIntent())
            }
            menuLayout.item2.doOnClick {
                startActivity(EpidemicPreventionActivity.getIntent())
            }
            menuLayout.item3.doOnClick {
                startActivity(SecurityActivity.getIntent())
            }
            menuLayout.item4.doOnClick {
                startActivity(AttendanceInformationActivity.getIntent())
            }
            menuLayout.item5.doOnClick {
                startActivity(EnergyConsumptionMonitoringActivity.getIntent())
            }
            menuLayout.item6.doOnClick {
                startActivity(StatusAlertActivity.getIntent())
            }
            menuLayout.item7.doOnClick {
                startActivity(EnvironmentalIndexActivity.getIntent())
            }
            menuLayout.item8.doOnClick {
                startActivity(VisitorApprovalActivity.launchIntent(requireContext()))
            }
        }
    }

    override fun collectFlow() {
        super.collectFlow()
        with(viewModel) {
            // Every flow gets the same handler, so each Success pushes its data into the card
            // layout.
            dataShowNotifyCollectFlow(
                fetchHealthCodeMonitorFlow, fetchTemperatureMonitorFlow,
                fetchPersonDisinfectFlow, fetchVaccineInoculationFlow, fetchAttendanceInformationFlow
            )
            // Doing turns on the adapter's loading state. Success or Failure turns it off and
            // dismisses page 1's refresh indicator.
            networkLaunchAndCollect(fetchStatusAlertListFlow) { result ->
                if (result is Doing) {
                    deviceAlarmAdapter.setLoading(true)
                }
                val loadComplete = result is Success
                if (loadComplete) {
                    setDeviceAlarmData(result.data)
                }
                val needDismissLoading = loadComplete || result is Failure
                if (needDismissLoading) {
                    deviceAlarmAdapter.setLoading(false)
                    homePagerAdapter.setRefreshDismiss(1)
                }
            }
            // 刷新数据
            refreshData()
            // 首次加载状态告警数据
            viewModel.fetchStatusAlertList(pageNo.toString())
            // The collection restarts whenever the lifecycle comes back to at least CREATED.
            lifecycle.coroutineScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    mainViewModel.changeSchoolFlow.collect { result ->
                        if (result is Success) {
                            // 切换学校的时候刷新数据
                            refreshData()
                            // Resetting pageNo makes the new school's first page replace the old
                            // school's alert list.
                            pageNo = 1
                            deviceAlarmAdapter.setLoadMoreEnable(true)
                            // 首次加载状态告警数据
                            viewModel.fetchStatusAlertList(pageNo.toString())
                        }
                    }
                }
            }
            // 解析布局对应的数据类型
            resetDataShowLayout(layoutJson)
        }
    }

    /**
     * 获取到状态告警数据
     * @param result List<UiDataStatusAlert.Record>
     */
    private fun setDeviceAlarmData(result: List<UiDataStatusAlert.Record>) {
        // Each record is mapped field by field, and alertReason becomes alarmText.
        val data: List<DeviceAlarmAdapter.Item> = result.map {
            DeviceAlarmAdapter.Item(
                deviceIcon = it.deviceLogo,
                deviceName = it.deviceName,
                areaName = it.areaName,
                deviceMac = it.deviceMac,
                alarmTime = it.alarmTime,
                alertReason = it.alertReason
            )
        }
        // An empty page means there is no more data, so load-more is switched off.
        if (result.isEmpty()) {
            deviceAlarmAdapter.setLoadMoreEnable(false)
        }
        // Page 1 replaces the list and later pages are appended. Example: page 1 sets the list and
        // pageNo becomes 2, then load-more fetches "2", appends it, and pageNo becomes 3.
        if (pageNo == 1) {
            deviceAlarmAdapter.setItemList(data)
        } else {
            deviceAlarmAdapter.addItemList(data)
        }
        pageNo++
    }

    /**
     * 刷新数据 通用函数
     * @param flowList Array<out StateFlow<UIState<*>>>
     */
    private fun dataShowNotifyCollectFlow(vararg flowList: StateFlow<UIState<*>>) {
        // Each flow gets its own collector, so page 0's indicator is dismissed as soon as any one
        // flow finishes, even while others are still loading.
        flowList.forEach {
            networkLaunchAndCollectAny(it) { result ->
                val state = notifyAny(result)
                // 请求完成
                val loadFinish = state is Success || state is Failure
                if (loadFinish) {
                    with(homePagerAdapter) {
                        setRefreshDismiss(0)
                    }
                }
            }
        }
    }

    /**
     * 通知[dataShowLayoutHelper]去刷新数据 通用函数
     * @param state UIState<*>
     */
    private fun notifyAny(state: UIState<*>): UIState<*> {
        if (state is Success) {
            // The Success data is asserted non-null. notifyData returns the card indices it
            // changed, and only those adapter items are redrawn.
            val index = dataShowLayoutHelper.notifyData(state.data!!)
            index.forEach { mapIndex ->
                dataShowAdapter.notifyItemChanged(mapIndex.toInt())
            }
        }
        return state
    }

    /**
     * 重新解析布局
     * @param json String
     */
    private fun resetDataShowLayout(json: String) {
        // When getAccessRestrict returns 1, a fixed layout string is used in place of the stored
        // JSON.
        val layoutItemList = if (MMKW.accessRestrict == 1) {
            dataShowLayoutHelper.generateDataShowLayoutItemList("[1002]")
        } else {
            dataShowLayoutHelper.generateDataShowLayoutItemList(json)
        }
        // Replaces the whole card list with the newly parsed layout items.
        dataShowAdapter.setItemList(layoutItemList)
    }
}

/*
 * Shows controllable devices for the selected area in a two-column grid, with pull-to-refresh,
 * switching all devices on or off, single-device toggles and a search overlay. initView builds the
 * area filter, adapters and search component. collectFlow then subscribes to the ControlViewModel
 * flows and requests the area tree. When the area list arrives, the filter component loads the
 * device list, and control results update whichever adapter is on screen. The collectors use the
 * lateinit components, so initView must have assigned them first.
 */
package com.taltatro.smartcampus.business.control

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.taltatro.smartcampus.base.adapter.decoration.GridTwoSpanSizeSpacesItemDecoration
import com.taltatro.smartcampus.base.component.other.AreaFilterComponents
import com.taltatro.smartcampus.base.component.other.EmptyDataComponents
import com.taltatro.smartcampus.base.component.other.SearchComponents
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.fragment.BaseNetworkFragment
import com.taltatro.smartcampus.common.ext.autoShadow
import com.taltatro.smartcampus.databinding.FragmentControlBinding
import com.taltatro.smartcampus.vm.MainViewModel
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ControlFragment : Hilt_ControlFragment() {

    private val viewBinding: FragmentControlBinding by binding(FragmentControlBinding::inflate)

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Scoped to this fragment. MainViewModel above comes from activityViewModels and is used only
     * for its changeSchoolFlow.
     */
    private val controlViewModel by viewModels<ControlViewModel>()

    // 搜索视图控制
    private val backPressedCallback by lazy {
        // Created disabled, so back presses go straight to the activity until showSearchView
        // enables it.
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                // Turns itself off first, so that requireActivity().onBackPressed() in the else
                // branch does not dispatch back into this callback again.
                isEnabled = false
                if (searchComponents.isShowing()) {
                    searchComponents.dismiss()
                } else {
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * The main list and the search results use separate adapters. Control results are sent to one
     * of them depending on whether the search view is showing.
     */
    private lateinit var deviceControlAdapter: DeviceControlAdapter
    private lateinit var searchAdapter: DeviceControlAdapter

    // 全开/全关 sets this state on success; a single toggle leaves it null
    private var allSwitchStatus: Int? = null

    private lateinit var filterComponents: AreaFilterComponents
    private lateinit var emptyDataComponents: EmptyDataComponents
    private lateinit var searchComponents: SearchComponents<UiDataDevice>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = viewBinding.root

    override fun initView() {
        super.initView()
        viewBinding.run {
            // The top inset is applied as padding to both the app bar and the search view, so both
            // sit below the status bar.
            setContainerPadding(root) { top, _ ->
                appbarLayout.setPadding(0, top, 0, 0)
                searchView.setPaddingTopAndBottom(top, 0)
            }
            filterComponents =
                AreaFilterComponents(requireActivity(), areaLayout, filterLayout).apply {
                    // Every filter change reloads the device list for the selected area, and the
                    // five callback arguments are ignored.
                    setFetchDataBlock { _, _, _, _, _ ->
                        getData()
                    }
                }
            emptyDataComponents = EmptyDataComponents(root, swipeRefreshLayout)
            swipeRefreshLayout.setOnRefreshListener {
                getData()
            }
            // Refresh is allowed only while the app bar is fully expanded (offset 0). A negative
            // offset, meaning partly collapsed, turns it off so pull-to-refresh does not fight the
            // scroll.
            appbarLayout.addOnOffsetChangedListener { _, verticalOffset ->
                swipeRefreshLayout.isEnabled = verticalOffset >= 0
            }
            recyclerView.run {
                layoutManager = GridLayoutManager(requireActivity(), 2)
                addItemDecoration(GridTwoSpanSizeSpacesItemDecoration())
                // The first lambda sets every device in canControlDevices to 1, and the second
                // sets them all to 0. The trailing lambda toggles one item: switchStatus 1 becomes
                // 0, and any other value, such as 0 or 2, becomes 1.
                deviceControlAdapter = DeviceControlAdapter({
                    val deviceMap = hashMapOf<UiDataDevice, Int>()
                    deviceControlAdapter.canControlDevices.forEach {
                        deviceMap[it] = 1
                    }
                    allSwitchStatus = 1
                    controlViewModel.controlDevices(deviceMap)
                }, {
                    val deviceMap = hashMapOf<UiDataDevice, Int>()
                    deviceControlAdapter.canControlDevices.forEach {
                        deviceMap[it] = 0
                    }
                    allSwitchStatus = 0
                    controlViewModel.controlDevices(deviceMap)
                }) { item, _ ->
                    allSwitchStatus = null
                    val deviceMap = hashMapOf(
                        item to if (item.switchStatus == 1) 0 else 1
                    )
                    controlViewModel.controlDevices(deviceMap)
                }.apply {
                    setOnItemClickListener { item, _ ->
                        startActivity(
                            ControlDetailActivity.launch(
                                requireContext(),
                                item.productKey,
                                item.id,
                                item.externalId.ifEmpty { null }
                            )
                        )
                    }
                }
                adapter = deviceControlAdapter
                autoShadow(appbarLayout)
            }
            // The bulk-control lambdas are no-ops here because setShowAllControlItem(false) hides
            // that control in the search results. Only single toggles remain.
            searchAdapter = DeviceControlAdapter({}, {}) { item, _ ->
                val deviceMap = hashMapOf(
                    item to if (item.switchStatus == 1) 0 else 1
                )
                controlViewModel.controlDevices(deviceMap)
            }.apply {
                isShowAllControlItem = false
                setOnItemClickListener { item, _ ->
                    startActivity(
                        ControlDetailActivity.launch(
                            requireContext(),
                            item.productKey,
                            item.id,
                            item.externalId.ifEmpty { null }
                        )
                    )
                }
            }

            searchComponents = SearchComponents<UiDataDevice>(
                requireActivity(),
                searchView,
                searchAdapter,
                GridLayoutManager(requireActivity(), 2),
                GridTwoSpanSizeSpacesItemDecoration(),
                8
            ).apply {
                // Search is limited to the area currently selected in the filter, so results match
                // the main list's scope.
                setFetchSearchData { _, content ->
                    controlViewModel.fetchDeviceWithNameList(
                        filterComponents.getSelectedAreaId(),
                        content
                    )
                }
            }

            searchBar.searchBarTextText.doOnClick {
                showSearchView()
            }
            // 搜索视图控制
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                backPressedCallback
            )
        }
    }

    override fun collectFlow() {
        super.collectFlow()
        controlViewModel.run {
            // Non-success states are ignored. Once the area list is set, the filter's fetch block
            // loads the devices.
            networkLaunchAndCollect(fetchAreaListTreeFlow) {
                if (it is Success) {
                    filterComponents.setAreaList(it.data)
                }
            }
            networkLaunchAndCollect(fetchDeviceListFlow) {
                val isSuccess = it is Success
                if (isSuccess) {
                    deviceControlAdapter.setItemList(it.data)
                }
                // Only final states stop the refresh spinner and update the empty view. The empty
                // check reads the adapter's current items, so after a failure the old items still
                // count as data.
                if (isSuccess || it is Failure) {
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    emptyDataComponents.setHasData(deviceControlAdapter.itemList.isNotEmpty())
                }
            }
            networkLaunchAndCollect(fetchDeviceWithNameListFlow) { uiState ->
                searchComponents.setUiState(uiState, { it }, { false })
            }
            networkLaunchAndCollect(fetchControlDevicesFlow) {
                if (it is Success) {
                    // The second argument is true only when the response holds exactly one device,
                    // as it does for a single toggle. A bulk on/off with three devices passes
                    // false for each one.
                    if (searchComponents.isShowing()) {
                        it.data.forEach { item ->
                            searchAdapter.updateDeviceStatus(item, it.data.size == 1)
                        }
                    } else {
                        it.data.forEach { item ->
                            deviceControlAdapter.updateDeviceStatus(item, it.data.size == 1, allSwitchStatus)
                        }
                    }
                }
            }
            // Starts the chain: area tree, then filter, then device list.
            fetchAreaListTree()
        }
        // 切换学校
        val changeSchoolFlow = mainViewModel.changeSchoolFlow
        // Collects on the fragment lifecycle (CREATED), not the view lifecycle. A successful
        // school switch reloads the area tree, and through the filter it reloads the device list
        // too.
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                changeSchoolFlow.collect {
                    if (it is Success) {
                        controlViewModel.fetchAreaListTree()
                    }
                }
            }
        }
    }

    private fun getData() {
        // The device list is always fetched for the filter's current area.
        controlViewModel.fetchDeviceList(filterComponents.getSelectedAreaId())
    }

    /**
     * 搜索视图控制。退出搜索视图
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is hidden, the search overlay is closed and the back callback is
        // turned off, so it is not still open when the fragment is shown again.
        if (hidden) {
            dismissSearchView()
        }
    }

    /**
     * 搜索视图控制。显示搜索视图
     */
    private fun showSearchView() {
        // The guard prevents showing twice. Enabling the callback lets the back button close the
        // search view.
        if (!searchComponents.isShowing()) {
            backPressedCallback.isEnabled = true
            searchComponents.show()
        }
    }

    /**
     * 搜索视图控制。退出搜索视图
     */
    private fun dismissSearchView() {
        // Turning the callback off gives back presses to the activity again.
        if (searchComponents.isShowing()) {
            backPressedCallback.isEnabled = false
            searchComponents.dismiss()
        }
    }
}

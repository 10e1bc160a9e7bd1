/*
 * Loads energy-monitoring data and the campus area tree for a screen and publishes each result as
 * a UIState on its own read-only StateFlow. Every fetch method starts a coroutine in
 * viewModelScope, awaits the domain call and emits what it returns, so the UI only calls the
 * methods and collects the flows. The two energy flows come from the same domain call and never
 * affect each other.
 */
package com.taltatro.smartcampus.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.base.data.UiDataEnergyMonitor
import com.taltatro.smartcampus.common.base.Doing
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.domain.CommonDomain
import com.taltatro.smartcampus.domain.EnergyConsumptionMonitoringDomain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 能耗监测
 *
 */
@HiltViewModel
class EnergyConsumptionMonitoringViewModel @Inject constructor(
    private val domain: EnergyConsumptionMonitoringDomain,
    private val commonDomain :CommonDomain
) : ViewModel() {
    /**
     * 获取能耗监测列表
     * */
    private val _fetchEnergyMonitorListFlow: MutableStateFlow<UIState<UiDataEnergyMonitor>> =
        mutableStateFlowWithUIState<UiDataEnergyMonitor>()
    /**
     * Read-only view of the plain energy list; it changes only when fetchEnergyMonitorList
     * completes, and the first value comes from mutableStateFlowWithUIState.
     */
    val fetchEnergyMonitorListFlow: StateFlow<UIState<UiDataEnergyMonitor>> =
        _fetchEnergyMonitorListFlow.asStateFlow()

    /**
     * 获取能耗监测列表（按区域名称）
     * */
    private val _fetchEnergyMonitorListWithAreaNameFlow: MutableStateFlow<UIState<UiDataEnergyMonitor>> =
        mutableStateFlowWithUIState<UiDataEnergyMonitor>()
    /**
     * Kept apart from fetchEnergyMonitorListFlow so that a filtered request does not overwrite the
     * unfiltered list on screen.
     */
    val fetchEnergyMonitorListWithAreaNameFlow: StateFlow<UIState<UiDataEnergyMonitor>> =
        _fetchEnergyMonitorListWithAreaNameFlow.asStateFlow()

    /**
     * 请求区域信息 （地址树）
     */
    private val _fetchAreaListTreeListFlow: MutableStateFlow<UIState<List<UiDataAreaListTree>>> =
        mutableStateFlowWithUIState<List<UiDataAreaListTree>>()
    /**
     * Emits the area tree for the school id stored in MMKW, once fetchAreaListTree has been
     * called.
     */
    val fetchAreaListTreeFlow: StateFlow<UIState<List<UiDataAreaListTree>>> =
        _fetchAreaListTreeListFlow.asStateFlow()

    fun fetchAreaListTree() {
        viewModelScope.launch {
            // The school id is read inside the coroutine on every call, so a stored id that has
            // changed is picked up on the next fetch.
            val schoolId = MMKW.schoolId
            _fetchAreaListTreeListFlow.emit(commonDomain.fetchAreaTreeList(schoolId))
        }
    }


    /**
     * No loading state is emitted here, and each call starts a new coroutine, so with overlapping
     * calls whichever finishes last is the value that stays.
     */
    fun fetchEnergyMonitorList(areaTypeId: String, createDate: String) {
        viewModelScope.launch {
            _fetchEnergyMonitorListFlow.emit(
                domain.fetchEnergyMonitorList(
                    areaTypeId = areaTypeId,
                    createDate = createDate
                )
            )
        }
    }

    fun fetchEnergyMonitorListWithAreaName(areaTypeId: String, createDate: String, areaName: String) {
        viewModelScope.launch {
            // Emitting Doing first lets collectors show a loading state before the result arrives.
            _fetchEnergyMonitorListWithAreaNameFlow.emit(Doing())
            _fetchEnergyMonitorListWithAreaNameFlow.emit(
                domain.fetchEnergyMonitorList(
                    areaTypeId = areaTypeId,
                    createDate = createDate,
                    areaName = areaName
                )
            )
        }
    }

}

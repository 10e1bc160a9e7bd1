/*
 * Loads one area's energy-monitoring details for the detail screen and publishes each result as a
 * UIState on a read-only StateFlow. Each fetch starts a coroutine in viewModelScope and emits what
 * the domain returns.
 */
package com.taltatro.smartcampus.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.base.data.UiDataEnergyMonitorDetails
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.domain.CommonDomain
import com.taltatro.smartcampus.domain.EnergyConsumptionMonitoringDetailsDomain
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 能耗监测详情
 */
class EnergyConsumptionMonitoringDetailViewModel @Inject constructor(
    private val domain: EnergyConsumptionMonitoringDetailsDomain,
    private val commonDomain: CommonDomain
) : ViewModel() {

    private val _fetchEnergyMonitorDetailsFlow: MutableStateFlow<UIState<UiDataEnergyMonitorDetails>> =
        mutableStateFlowWithUIState()
    val fetchEnergyMonitorDetailsFlow: StateFlow<UIState<UiDataEnergyMonitorDetails>> =
        _fetchEnergyMonitorDetailsFlow.asStateFlow()

    /**
     * Without a month the day's details are fetched; with one, that month's.
     */
    fun fetchEnergyMonitorDetails(areaId: String, createDate: String, month: String? = null) {
        viewModelScope.launch {
            _fetchEnergyMonitorDetailsFlow.emit(domain.fetchEnergyMonitorDetails(areaId, createDate, month))
        }
    }
}

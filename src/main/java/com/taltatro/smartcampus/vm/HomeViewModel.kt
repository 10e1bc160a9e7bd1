/*
 * Drives the home screen's data cards. It keeps one state flow per card and fills each from a
 * matching `HomeDomain` call scoped to `MMKW.schoolId`. `refreshData` starts the five summary
 * loads at once, while the status-alert list loads separately, one page per call. The screen
 * observes the public flows, and each flow changes only when its own request returns.
 */
package com.taltatro.smartcampus.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.business.home.HomeDomain
import com.taltatro.smartcampus.business.home.UiDataAttendanceInformation
import com.taltatro.smartcampus.business.home.UiDataHealthCodeMonitor
import com.taltatro.smartcampus.business.home.UiDataPersonDisinfect
import com.taltatro.smartcampus.business.home.UiDataStatusAlert
import com.taltatro.smartcampus.business.home.UiDataTemperatureMonitor
import com.taltatro.smartcampus.business.home.UiDataVaccineInoculation
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.common.util.DateUtils
import com.taltatro.smartcampus.common.util.MMKW
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * `homeDomain` is the only data source. Every request runs in `viewModelScope`, so any request
 * still pending is cancelled when this ViewModel is cleared.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(private val homeDomain: HomeDomain) : ViewModel() {
    /**
     * Each card pairs a private writable flow with a public one. Only the coroutines in this class
     * emit into the private flow.
     */
    private val _fetchAttendanceInformationFlow = mutableStateFlowWithUIState<UiDataAttendanceInformation>()
    val fetchAttendanceInformationFlow = _fetchAttendanceInformationFlow

    private val _fetchTemperatureMonitorFlow = mutableStateFlowWithUIState<UiDataTemperatureMonitor>()
    val fetchTemperatureMonitorFlow = _fetchTemperatureMonitorFlow.asStateFlow()

    private val _fetchHealthCodeMonitorFlow = mutableStateFlowWithUIState<UiDataHealthCodeMonitor>()
    val fetchHealthCodeMonitorFlow = _fetchHealthCodeMonitorFlow.asStateFlow()

    private val _fetchUiDataPersonDisinfectFlow = mutableStateFlowWithUIState<UiDataPersonDisinfect>()
    val fetchPersonDisinfectFlow = _fetchUiDataPersonDisinfectFlow.asStateFlow()

    private val _fetchVaccineInoculationFlow = mutableStateFlowWithUIState<UiDataVaccineInoculation>()
    val fetchVaccineInoculationFlow = _fetchVaccineInoculationFlow.asStateFlow()

    private val _fetchStatusAlertListFlow = mutableStateFlowWithUIState<List<UiDataStatusAlert.Record>>()
    val fetchStatusAlertListFlow = _fetchStatusAlertListFlow.asStateFlow()


    /**
     * Whatever state `HomeDomain` returns, including a failure state, is emitted unchanged.
     * Nothing is caught or retried here.
     */
    private fun fetchTemperatureMonitor() {
        viewModelScope.launch {
            // `DateUtils.nowDate()` is read each time a request starts. A refresh after the date
            // changes therefore queries the new day.
            val state = homeDomain.fetchTemperatureMonitor(MMKW.schoolId, DateUtils.nowDate())
            _fetchTemperatureMonitorFlow.emit(state)
        }
    }

    private fun fetchHealthCodeMonitor() {
        viewModelScope.launch {
            val state = homeDomain.fetchHealthCodeMonitor(MMKW.schoolId, DateUtils.nowDate())
            _fetchHealthCodeMonitorFlow.emit(state)
        }
    }

    private fun fetchPersonDisinfect() {
        viewModelScope.launch {
            val state = homeDomain.fetchPersonDisinfect(MMKW.schoolId, DateUtils.nowDate())
            _fetchUiDataPersonDisinfectFlow.emit(state)
        }
    }

    private fun fetchVaccineInoculation() {
        viewModelScope.launch {
            val state = homeDomain.fetchVaccineInoculation(schoolId = MMKW.schoolId,
                                                           createDate = DateUtils.nowDate())
            _fetchVaccineInoculationFlow.emit(state)
        }
    }

    private fun fetchAttendanceInformation() {
        viewModelScope.launch {
            // Unlike the other cards, attendance is requested with only the school id and no date.
            val state = homeDomain.fetchAttendanceInformation(schoolId = MMKW.schoolId)
            _fetchAttendanceInformationFlow.emit(state)
        }
    }

    /**
     * The five requests run in parallel with no fixed order. If `refreshData` is called again
     * before they finish, a flow takes whichever response arrives last.
     */
    fun refreshData() {
        fetchTemperatureMonitor()
        fetchHealthCodeMonitor()
        fetchPersonDisinfect()
        fetchVaccineInoculation()
        fetchAttendanceInformation()
    }

    /**
     * The page number is passed to `fetchTodayAlarm` unchanged. Each response replaces the flow's
     * whole value, so the flow holds only the most recently returned page.
     */
    fun fetchStatusAlertList(pageNo: String) {
        viewModelScope.launch {
            val state = _fetchStatusAlertListFlow
            val alerts = homeDomain.fetchTodayAlarm(schoolId = MMKW.schoolId,
                                                    pageNo = pageNo)
            state.emit(alerts)
        }
    }
}

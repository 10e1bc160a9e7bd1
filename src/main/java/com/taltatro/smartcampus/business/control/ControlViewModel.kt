/*
 * Serves a campus area tree and device lists to the UI and forwards device control requests, with
 * each result held in its own read-only StateFlow of UIState. Each public method launches a
 * coroutine in viewModelScope. It reads the current school id from MMKW when it runs, calls
 * CommonDomain or ControlDomain, and emits the returned UIState into a private MutableStateFlow.
 * The screen collects the public asStateFlow views. The four flows share no state, so the methods
 * may be called in any order, but overlapping calls to one method race, and the last to finish
 * wins.
 */
package com.taltatro.smartcampus.business.control

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.common.base.Doing
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.domain.CommonDomain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ControlViewModel @Inject constructor(
    private val commonDomain: CommonDomain,
    private val controlDomain: ControlDomain
) : ViewModel() {

    /**
     * Only this class writes to the private mutable flow, and observers get the read-only view
     * below. StateFlow drops a value equal to the current one, so an identical repeat result does
     * not notify collectors again.
     */
    private val _fetchAreaListTreeListFlow: MutableStateFlow<UIState<List<UiDataAreaListTree>>> =
        mutableStateFlowWithUIState<List<UiDataAreaListTree>>()
    val fetchAreaListTreeFlow: StateFlow<UIState<List<UiDataAreaListTree>>> =
        _fetchAreaListTreeListFlow.asStateFlow()

    private val _fetchDeviceListFlow: MutableStateFlow<UIState<List<UiDataDevice>>> =
        mutableStateFlowWithUIState<List<UiDataDevice>>()
    val fetchDeviceListFlow: StateFlow<UIState<List<UiDataDevice>>> = _fetchDeviceListFlow.asStateFlow()

    private val _fetchDeviceWithNameListFlow: MutableStateFlow<UIState<List<UiDataDevice>>> =
        mutableStateFlowWithUIState<List<UiDataDevice>>()
    val fetchDeviceWithNameListFlow: StateFlow<UIState<List<UiDataDevice>>> =
        _fetchDeviceWithNameListFlow.asStateFlow()

    private val _fetchControlDevicesFlow: MutableStateFlow<UIState<Array<String>>> =
        mutableStateFlowWithUIState<Array<String>>()
    val fetchControlDevicesFlow: StateFlow<UIState<Array<String>>> = _fetchControlDevicesFlow.asStateFlow()

    fun fetchAreaListTree() {
        viewModelScope.launch {
            // The id is read on every call instead of being cached, so a changed school id applies
            // to the next fetch.
            val schoolId = MMKW.schoolId
            _fetchAreaListTreeListFlow.emit(commonDomain.fetchAreaTreeList(schoolId))
        }
    }

    fun fetchDeviceList(areaId: String) {
        viewModelScope.launch {
            val schoolId = MMKW.schoolId
            controlDomain.fetchDeviceInfo(schoolId, areaId).also {
                _fetchDeviceListFlow.emit(it)
            }
        }
    }

    fun fetchDeviceWithNameList(areaId: String, deviceName: String) {
        viewModelScope.launch {
            // Unlike fetchDeviceList, this emits the in-progress state before the request starts,
            // so collectors can show loading during the name-filtered search.
            _fetchDeviceWithNameListFlow.emit(Doing())
            val schoolId = MMKW.schoolId
            controlDomain.fetchDeviceInfo(schoolId, areaId, deviceName).also {
                _fetchDeviceWithNameListFlow.emit(it)
            }
        }
    }

    /**
     * The whole map goes to the domain in one call, with each device's Int passed through
     * unchanged, and a single UIState of strings comes back.
     */
    fun controlDevices(map: HashMap<UiDataDevice, Int>) {
        viewModelScope.launch {
            _fetchControlDevicesFlow.emit(controlDomain.controlDevices(map))
        }
    }
}

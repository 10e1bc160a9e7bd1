/*
 * Each public call launches a coroutine in viewModelScope, awaits a DeviceDomain call that returns
 * a UIState, and emits that state into its own StateFlow. The UI can then observe control details
 * and command results separately.
 */
package com.taltatro.smartcampus.business.control

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.domain.DeviceDomain
import com.taltatro.smartcampus.remote.data.DeviceControlDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceControlViewModel @Inject constructor(
    private val deviceDomain: DeviceDomain
) : ViewModel() {

    private val _fetchDeviceControlDetailsFlow: MutableStateFlow<UIState<DeviceControlDetails>> =
        mutableStateFlowWithUIState()
    val fetchDeviceControlDetailsFlow: StateFlow<UIState<DeviceControlDetails>> =
        _fetchDeviceControlDetailsFlow.asStateFlow()

    private val _sendControlDeviceCommand2Flow: MutableStateFlow<UIState<String>> =
        mutableStateFlowWithUIState()
    val sendControlDeviceCommand2Flow: StateFlow<UIState<String>> =
        _sendControlDeviceCommand2Flow.asStateFlow()


    /**
     * Each call starts a new coroutine and does not cancel earlier ones. When calls overlap, the
     * flow ends up holding the result that finished last, not the one requested last.
     */
    fun fetchDeviceControlDetails(deviceId: String, externalDeviceId: String? = null) {
        viewModelScope.launch {
            val state = deviceDomain.fetchDeviceControlDetails(deviceId, externalDeviceId)
            _fetchDeviceControlDetailsFlow.emit(state)
        }
    }

    fun sendControlDeviceCommand2(
        deviceId: String,
        identifier: String,
        dataType: String,
        command: Any
    ) {
        viewModelScope.launch {
            val state =
                deviceDomain.sendControlDeviceCommand2(deviceId, identifier, dataType, command)
            // StateFlow drops a value equal to its current one, so a repeated identical result
            // does not reach collectors again.
            _sendControlDeviceCommand2Flow.emit(state)
        }
    }

}

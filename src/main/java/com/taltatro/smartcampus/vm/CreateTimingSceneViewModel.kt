/*
 * Exposes scene-timer configuration data to the UI as one read-only StateFlow of UIState per
 * request, each backed by a private MutableStateFlow. Each public method launches a coroutine in
 * viewModelScope, calls one SceneDomain method and emits the returned UIState unchanged, reading
 * the school id from MMKW where the call needs it. fetchAllConfigData instead runs the device-type
 * and execute-device requests in turn and reports one combined outcome, while still forwarding
 * each success to its own flow.
 */
package com.taltatro.smartcampus.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.business.scene.UiDataListSceneDeviceType
import com.taltatro.smartcampus.business.scene.UiDataSceneDeviceInfo
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.domain.SceneDomain
import com.taltatro.smartcampus.remote.data.SaveSceneTimerConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CreateTimingSceneViewModel @Inject constructor(private val domain: SceneDomain) :
    ViewModel() {

    /**
     * Carries only the combined success or failure of fetchAllConfigData, and emitResult also
     * writes to it whenever a step fails.
     */
    private val _fetchAllConfigDataFlow: MutableStateFlow<UIState<Unit>> =
        mutableStateFlowWithUIState()
    val fetchAllConfigDataFlow: StateFlow<UIState<Unit>> = _fetchAllConfigDataFlow.asStateFlow()

    private val _fetchListExecuteDeviceTypeFlow: MutableStateFlow<UIState<List<UiDataListSceneDeviceType>>> =
        mutableStateFlowWithUIState()
    val fetchListExecuteDeviceTypeFlow: StateFlow<UIState<List<UiDataListSceneDeviceType>>> =
        _fetchListExecuteDeviceTypeFlow.asStateFlow()

    private val _fetchSceneExecuteDeviceInfoListFlow: MutableStateFlow<UIState<List<UiDataSceneDeviceInfo>>> =
        mutableStateFlowWithUIState()
    val fetchSceneExecuteDeviceInfoListFlow: StateFlow<UIState<List<UiDataSceneDeviceInfo>>> =
        _fetchSceneExecuteDeviceInfoListFlow.asStateFlow()

    private val _fetchListExecuteAreaInfoFlow: MutableStateFlow<UIState<List<UiDataAreaListTree>>> =
        mutableStateFlowWithUIState()
    val fetchListExecuteAreaInfoFlow: StateFlow<UIState<List<UiDataAreaListTree>>> =
        _fetchListExecuteAreaInfoFlow.asStateFlow()

    private val _saveSceneTimerConfigFlow: MutableStateFlow<UIState<String>> =
        mutableStateFlowWithUIState()
    val saveSceneTimerConfigFlow: StateFlow<UIState<String>> = _saveSceneTimerConfigFlow.asStateFlow()

    private val _fetchTimerConfigEditDataFlow: MutableStateFlow<UIState<SaveSceneTimerConfig>> =
        mutableStateFlowWithUIState()
    val fetchTimerConfigEditDataFlow: StateFlow<UIState<SaveSceneTimerConfig>> =
        _fetchTimerConfigEditDataFlow.asStateFlow()


    fun fetchListExecuteDeviceType() {
        viewModelScope.launch {
            domain.fetchListExecuteDeviceType().let {
                _fetchListExecuteDeviceTypeFlow.emit(it)
            }
        }
    }

    fun fetchListExecuteAreaInfo(productId: String) {
        viewModelScope.launch {
            // The product id and the stored school id are passed in that order.
            domain.fetchListExecuteAreaInfo(productId, MMKW.schoolId).let {
                _fetchListExecuteAreaInfoFlow.emit(it)
            }
        }
    }

    fun fetchSceneExecuteDeviceInfoList(
        productId: String,
        areaIds: String? = null
    ) {
        viewModelScope.launch {
            // A null or empty areaIds uses the call without an area argument, so an empty string
            // never reaches the domain as an area filter.
            if (areaIds.isNullOrEmpty()) {
                domain.fetchSceneExecuteDeviceList(MMKW.schoolId, productId)
            } else {
                domain.fetchSceneExecuteDeviceList(
                    MMKW.schoolId,
                    productId,
                    areaIds
                )
            }.let {
                _fetchSceneExecuteDeviceInfoListFlow.emit(it)
            }

        }
    }

    fun saveSceneTimerConfig(config: SaveSceneTimerConfig) {
        viewModelScope.launch {
            domain.saveSceneTimerConfig(config).let {
                _saveSceneTimerConfigFlow.emit(it)
            }
        }
    }

    fun fetchTimingConfigEditData(configId: String) {
        viewModelScope.launch {
            domain.fetchTimerConfigEditData(configId).let {
                _fetchTimerConfigEditDataFlow.emit(it)
            }
        }
    }

    /**
     * Both requests run one after the other in the same coroutine, so the device list is requested
     * only after the type list returns. Product ids are joined with commas, so ["a","b"] becomes
     * "a,b". areaIds is passed as given, even when it is null.
     */
    fun fetchAllConfigData(productIds: List<String>, areaIds: String? = null) {
        viewModelScope.launch {
            val uiDataListSceneDeviceTypeList = emitResult(
                domain.fetchListExecuteDeviceType(),
                _fetchListExecuteDeviceTypeFlow
            )

            // Gathers the device list so the isNotEmpty check below can tell an empty or failed
            // result from a usable one.
            val execDeviceList = arrayListOf<UiDataSceneDeviceInfo?>()

            emitResult(
                domain.fetchSceneExecuteDeviceList(
                    MMKW.schoolId,
                    productIds.joinToString(","),
                    areaIds
                ),
                _fetchSceneExecuteDeviceInfoListFlow
            )?.let {
                execDeviceList.addAll(it)
            }

            // Success needs non-null type data and at least one device. When a step fails,
            // emitResult has already emitted that step's Failure, and this branch then emits a
            // generic Failure after it. The flow therefore ends on the generic Failure.
            if (uiDataListSceneDeviceTypeList != null && execDeviceList.isNotEmpty()) {
                _fetchAllConfigDataFlow.emit(Success(Unit))
            } else {
                _fetchAllConfigDataFlow.emit(Failure(Exception()))
            }

        }
    }


    /**
     * Forwards a successful result to [to] and returns its data; a failure is reported
     * on the all-config flow instead and yields null.
     */
    private suspend fun <T> emitResult(
        from: UIState<T>,
        to: MutableStateFlow<UIState<T>>
    ): T? {
        // Any state other than Success or Failure emits nothing and yields null, and
        // fetchAllConfigData then treats that step as failed.
        return when (from) {
            is Success -> {
                to.emit(from)
                from.data
            }

            is Failure -> {
                // Keeps the domain's own exception here, unlike the generic Exception emitted at
                // the end of fetchAllConfigData.
                _fetchAllConfigDataFlow.emit(Failure(from.e))
                null
            }

            else -> null
        }

    }


}

/*
 * Loads and saves the configuration for an environmental-change scene: trigger device types,
 * device states for conditions and executions, condition type and rule dictionaries, and a saved
 * config for editing. Each public fetch method launches a coroutine in viewModelScope, awaits one
 * domain call and pushes the UIState result into its own private state flow, exposed read-only.
 * fetchAllConfigData runs four of these requests one after another in a single coroutine. It
 * forwards each success to the same per-request flows, then reports one combined result on the
 * aggregate flow.
 */
package com.taltatro.smartcampus.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.base.data.Dic
import com.taltatro.smartcampus.business.scene.UiDataListSceneDeviceType
import com.taltatro.smartcampus.business.scene.UiDataSceneDeviceInfo
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.domain.CommonDomain
import com.taltatro.smartcampus.domain.SceneDomain
import com.taltatro.smartcampus.remote.data.SaveSceneEnvironmentConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Apart from the flows there is no state, so methods may be called in any order, and each call
 * overwrites its flow's latest value.
 */
@HiltViewModel
class CreateEnvironmentalChangeSceneViewModel @Inject constructor(
    private val commonDomain: CommonDomain,
    private val domain: SceneDomain
) : ViewModel() {
    // 统一初始化聚合结果
    private val _fetchAllConfigDataFlow = mutableStateFlowWithUIState<Unit>()
    /**
     * A failing request inside fetchAllConfigData emits its own error here first, and the final
     * combined Success or Failure follows.
     */
    val fetchAllConfigDataFlow = _fetchAllConfigDataFlow.asStateFlow()

    // 场景触发设备
    private val _fetchListConditionDeviceTypeFlow =
        mutableStateFlowWithUIState<List<UiDataListSceneDeviceType>>()
    /**
     * Written both by fetchListConditionDeviceType and by fetchAllConfigData, so whichever
     * finishes last sets the value.
     */
    val fetchListConditionDeviceTypeFlow = _fetchListConditionDeviceTypeFlow.asStateFlow()

    // 获取某一个设备触发条件的设备名称及状态值
    private val _fetchSceneConditionDeviceInfoListFlow =
        mutableStateFlowWithUIState<List<UiDataSceneDeviceInfo>>()
    val fetchSceneConditionDeviceInfoListFlow = _fetchSceneConditionDeviceInfoListFlow.asStateFlow()

    // 获取某一个 场景执行单个设备的状态值
    private val _fetchSceneExecuteDeviceInfoListFlow =
        mutableStateFlowWithUIState<List<UiDataSceneDeviceInfo>>()
    /**
     * Only fetchAllConfigData writes here; no single-fetch method loads execution devices.
     */
    val fetchSceneExecuteDeviceInfoListFlow = _fetchSceneExecuteDeviceInfoListFlow.asStateFlow()

    private val _fetchConditionTypeListFlow = mutableStateFlowWithUIState<List<Dic>>()
    val fetchConditionTypeListFlow = _fetchConditionTypeListFlow.asStateFlow()

    private val _fetchConditionRuleListFlow = mutableStateFlowWithUIState<List<Dic>>()
    /**
     * Written only by fetchListConditionRule, because fetchAllConfigData does not load the rule
     * dictionary.
     */
    val fetchConditionRuleListFlow = _fetchConditionRuleListFlow.asStateFlow()

    private val _saveSceneEnvironmentConfigFlow = mutableStateFlowWithUIState<String>()
    /**
     * Holds the result of the latest save; two saves started close together may emit in either
     * order.
     */
    val saveSceneEnvironmentConfigFlow = _saveSceneEnvironmentConfigFlow.asStateFlow()

    private val _fetchEnvironmentalConfigEditDataFlow =
        mutableStateFlowWithUIState<SaveSceneEnvironmentConfig>()
    val fetchEnvironmentalConfigEditDataFlow = _fetchEnvironmentalConfigEditDataFlow.asStateFlow()

    fun fetchListConditionDeviceType() {
        viewModelScope.launch {
            val result = domain.fetchListConditionDeviceType()
            _fetchListConditionDeviceTypeFlow.emit(result)
        }
    }

    fun fetchConditionTypeList() {
        viewModelScope.launch {
            val result = commonDomain.fetchDataDicValue("scene_condition_type")
            _fetchConditionTypeListFlow.emit(result)
        }
    }

    fun saveSceneEnvironmentConfig(config: SaveSceneEnvironmentConfig) {
        viewModelScope.launch {
            val result = domain.saveSceneEnvironmentConfig(config)
            _saveSceneEnvironmentConfigFlow.emit(result)
        }
    }

    fun fetchListConditionRule() {
        viewModelScope.launch {
            val result = commonDomain.fetchDataDicValue("scene_condition_rule")
            _fetchConditionRuleListFlow.emit(result)
        }
    }

    fun fetchSceneConditionDeviceInfoList(productId: String) {
        viewModelScope.launch {
            // The school id is read when the coroutine runs, not when the method is called.
            val schoolId = MMKW.schoolId

            val result = domain.fetchSceneConditionDeviceInfoList(schoolId, productId)
            _fetchSceneConditionDeviceInfoListFlow.emit(result)
        }
    }

    fun fetchEnvironmentalConfigEditData(sceneId: String) {
        viewModelScope.launch {
            val result = domain.fetchEnvironmentalConfigEditData(sceneId)
            _fetchEnvironmentalConfigEditDataFlow.emit(result)
        }
    }

    fun fetchAllConfigData(
        conditionProductIds: List<String>,
        executionProductIds: List<String>,
        areaIds: String? = null
    ) {
        viewModelScope.launch {
            // 成功时发到目标流并返回数据，失败时把错误发到聚合结果流
            suspend fun <T> emitResult(
                result: UIState<T>,
                targetFlow: MutableStateFlow<UIState<T>>
            ): T? {
                // Stays null unless the result is a Success, so callers treat null as a failed
                // request.
                var data: T? = null
                when (result) {
                    is Success -> {
                        targetFlow.emit(result)
                        data = result.data
                    }

                    is Failure -> {
                        // The target flow keeps its previous value on failure; only the aggregate
                        // flow receives the wrapped error.
                        _fetchAllConfigDataFlow.emit(
                            Failure(result.e)
                        )
                    }

                    else -> {}
                }
                return data
            }

            // 依次请求，每个结果先转发到各自的流
            val deviceTypeResult =
                emitResult(domain.fetchListConditionDeviceType(), _fetchListConditionDeviceTypeFlow)

            // These lists stay empty when the matching request fails, and the final check counts
            // that as a failure.
            val alertRuleResult = mutableListOf<UiDataSceneDeviceInfo>()
            val alertRuleActionResult = mutableListOf<UiDataSceneDeviceInfo>()

            // Product ids are joined into one comma-separated parameter, e.g. ["p1","p2"] becomes
            // "p1,p2".
            val conditionResult = domain.fetchSceneConditionDeviceInfoList(
                MMKW.schoolId,
                conditionProductIds.joinToString(",")
            )
            emitResult(conditionResult, _fetchSceneConditionDeviceInfoListFlow)?.let {
                alertRuleResult.addAll(it)
            }

            // areaIds is passed through unchanged and is null when the caller omits it.
            val actionResult = domain.fetchSceneExecuteDeviceList(
                MMKW.schoolId,
                executionProductIds.joinToString(","),
                areaIds
            )
            emitResult(actionResult, _fetchSceneExecuteDeviceInfoListFlow)?.let {
                alertRuleActionResult.addAll(it)
            }

            // Only the condition type dictionary is loaded in the aggregate pass.
            val alertLevelResult = emitResult(
                commonDomain.fetchDataDicValue("scene_condition_type"),
                _fetchConditionTypeListFlow
            )

            // Success needs every request to succeed and both device lists to be non-empty. For
            // example, a condition request returning Success with an empty list still updates its
            // own flow, yet the aggregate ends as Failure. Any failure ends with a generic
            // Failure, so the specific error emitted earlier is only an intermediate value.
            if (deviceTypeResult != null && alertLevelResult != null && alertRuleResult.isNotEmpty() && alertRuleActionResult.isNotEmpty())
                _fetchAllConfigDataFlow.emit(Success(Unit))
            else
                _fetchAllConfigDataFlow.emit(Failure(Exception()))
        }
    }

}

/*
 * Exposes the environment-index screen's data to the UI as three StateFlows, each holding a
 * UIState. Each public fetch method launches a coroutine in viewModelScope, asks
 * EnvironmentalIndexDomain for data using the school id from MMKW, and emits the result into its
 * own private MutableStateFlow. The area-type list and the two real-time status lists never share
 * state. Only the search variant emits a Doing state before its result.
 */
package com.taltatro.smartcampus.business.home.environment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.common.base.Doing
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.common.util.MMKW
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 环境指标页面的VM
 **/
@HiltViewModel
class EnvironmentalIndexViewModel @Inject constructor(
    private val environmentalIndexDomain: EnvironmentalIndexDomain
) : ViewModel() {

    /**
     * Only fetchAreaTypeList writes here. Its initial value comes from
     * mutableStateFlowWithUIState.
     */
    private val _fetchAreaTypeListFlow: MutableStateFlow<UIState<List<UiDataAreaListTree>>> =
        mutableStateFlowWithUIState<List<UiDataAreaListTree>>()
    val fetchAreaTypeListFlow: StateFlow<UIState<List<UiDataAreaListTree>>> =
        _fetchAreaTypeListFlow.asStateFlow()

    /**
     * No Doing state is emitted into this flow, so collectors keep the previous value until the
     * new result arrives.
     */
    private val _fetchRealTimeEnvironmentStatusListFlow: MutableStateFlow<UIState<EnvironmentData>> =
        mutableStateFlowWithUIState<EnvironmentData>()

    val fetchRealTimeEnvironmentStatusListFlow: StateFlow<UIState<EnvironmentData>> =
        _fetchRealTimeEnvironmentStatusListFlow.asStateFlow()

    /**
     * This is kept apart from the flow above, so search results and their Doing state never reach
     * collectors of the main list.
     */
    private val _fetchSearchRealTimeEnvironmentStatusListFlow: MutableStateFlow<UIState<EnvironmentData>> =
        mutableStateFlowWithUIState<EnvironmentData>()

    val fetchSearchRealTimeEnvironmentStatusListFlow: StateFlow<UIState<EnvironmentData>> =
        _fetchSearchRealTimeEnvironmentStatusListFlow.asStateFlow()

    /**
     * 获取区域类型数据
     */
    fun fetchAreaTypeList() {
        viewModelScope.launch {
            // MMKW.schoolId is read when the coroutine runs, not when the method is called.
            _fetchAreaTypeListFlow.emit(environmentalIndexDomain.fetchAreaTypeList(MMKW.schoolId))
        }
    }

    /**
     * 获取对应区域下的环境实时数据
     */
    fun fetchRealTimeEnvironmentStatusList(
        areaTypeId: String,
        areaName: String? = null,
        flgAbnormal: String? = null
    ) {
        // Each call starts its own coroutine, and earlier calls are not cancelled. When calls
        // overlap, the flow ends with whichever result finishes last.
        viewModelScope.launch {
            _fetchRealTimeEnvironmentStatusListFlow.emit(
                environmentalIndexDomain.fetchRealTimeEnvironmentStatusList(
                    MMKW.schoolId, areaTypeId, areaName, flgAbnormal
                )
            )
        }
    }

    /**
     * 根据区域的搜索信息搜索对应区域下的环境实时数据
     */
    fun fetchRealTimeEnvironmentStatusListWithAreaName(
        areaTypeId: String,
        areaName: String? = null,
        flgAbnormal: String? = null
    ) {
        viewModelScope.launch {
            // Doing is emitted first, so collectors see a busy state while the suspending domain
            // call is pending.
            _fetchSearchRealTimeEnvironmentStatusListFlow.emit(Doing())
            _fetchSearchRealTimeEnvironmentStatusListFlow.emit(
                environmentalIndexDomain.fetchRealTimeEnvironmentStatusList(
                    MMKW.schoolId, areaTypeId, areaName, flgAbnormal
                )
            )
        }
    }

}

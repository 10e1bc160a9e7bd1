/*
 * Bridges the epidemic-prevention screens to their domain layer: each fetch method launches a
 * coroutine in viewModelScope, calls a domain function scoped to the school id from MMKW, and
 * emits the returned UIState into a private MutableStateFlow that the UI observes through a
 * read-only StateFlow. The two personnel flows share one domain call and differ only in the name
 * argument and a loading emission.
 */
package com.taltatro.smartcampus.business.home.epidemic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.base.data.Dic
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

/**
 * @desc 防疫管控
 */
@HiltViewModel
class EpidemicPreventionViewModel @Inject constructor(
    private val epidemicPreventionDomain: EpidemicPreventionDomain,
    private val commonDomain: CommonDomain,
) : ViewModel() {

    // 获取防疫检测区域
    private val _fetchListAntiepidemicDetectionAreaFlow =
        mutableStateFlowWithUIState<List<UiDataAreaListTree>>()
    /**
     * Read-only view so only this ViewModel can emit; collectors receive the latest UIState
     * immediately on subscribing.
     */
    val fetchListAntiepidemicDetectionAreaFlow: StateFlow<UIState<List<UiDataAreaListTree>>> =
        _fetchListAntiepidemicDetectionAreaFlow.asStateFlow()

    // 人员信息列表
    private val _fetchPersonnelInfoFlow =
        mutableStateFlowWithUIState<List<UiDataPersonnelInfo>>()
    val fetchPersonnelInfoFlow: StateFlow<UIState<List<UiDataPersonnelInfo>>> =
        _fetchPersonnelInfoFlow.asStateFlow()

    // 人员信息列表 - 带姓名参数
    private val _fetchPersonnelInfoWithNameFlow =
        mutableStateFlowWithUIState<List<UiDataPersonnelInfo>>()
    val fetchPersonnelInfoWithNameFlow: StateFlow<UIState<List<UiDataPersonnelInfo>>> =
        _fetchPersonnelInfoWithNameFlow.asStateFlow()

    // 健康码类型
    private val _fetchHealthCodeTypeListFlow =
        mutableStateFlowWithUIState<List<Dic>>()
    val fetchHealthCodeTypeListFlow: StateFlow<UIState<List<Dic>>> =
        _fetchHealthCodeTypeListFlow.asStateFlow()

    /**
     * 获取防疫检测区域
     */
    fun fetchListAntiepidemicDetectionArea() {
        // Each call starts an independent coroutine, so overlapping calls may finish in any order
        // and the last one to complete sets the flow's value.
        viewModelScope.launch {
            val result =
                epidemicPreventionDomain.fetchListAntiepidemicDetectionArea(MMKW.schoolId)
            // A StateFlow skips a value equal to its current one, so re-emitting an identical
            // result does not notify collectors again.
            _fetchListAntiepidemicDetectionAreaFlow.emit(result)
        }
    }

    /**
     * 获取人员信息列表
     */
    fun fetchPersonnelInfo(areaId: String, type: String? = null, startDate: String, endDate: String) {
        viewModelScope.launch {
            val result =
                epidemicPreventionDomain.fetchPersonnelInfo(MMKW.schoolId, areaId, type, startDate, endDate)
            _fetchPersonnelInfoFlow.emit(result)
        }
    }

    /**
     * Takes no school id, unlike the other fetches; the key is passed to the common dictionary
     * lookup as is.
     */
    fun fetchHealthCodeTypeList() {
        viewModelScope.launch {
            val result = commonDomain.fetchDataDicValue("health_code")
            _fetchHealthCodeTypeListFlow.emit(result)
        }
    }

    /**
     * 获取人员信息列表 - 带姓名参数
     */
    fun fetchPersonnelInfoWithName(areaId: String, type: String? = null, startDate: String, endDate: String, name: String) {
        viewModelScope.launch {
            // Only this fetch emits Doing before the request, letting collectors show a loading
            // state while the name search runs.
            _fetchPersonnelInfoWithNameFlow.emit(Doing())
            val result =
                epidemicPreventionDomain.fetchPersonnelInfo(MMKW.schoolId, areaId, type, startDate, endDate, name)
            _fetchPersonnelInfoWithNameFlow.emit(result)
        }
    }
}

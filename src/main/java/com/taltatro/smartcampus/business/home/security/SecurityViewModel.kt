/*
 * Loads data for the security screen and publishes each result as a UIState through its own
 * read-only StateFlow. The data covers the detection-area tree, alarm event types, a paged list of
 * recognition results and the same list filtered by name. Each fetch method launches a coroutine
 * in viewModelScope, calls a domain and emits the returned UIState into a private
 * MutableStateFlow, so collectors see only the latest result. The school id always comes from
 * MMKW.schoolId rather than from callers.
 */
package com.taltatro.smartcampus.business.home.security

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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 安保
 */
@HiltViewModel
class SecurityViewModel @Inject constructor(
    private val securityDomain: SecurityDomain,
    private val commonDomain: CommonDomain
): ViewModel() {
  
    /**
     * 获取区域树
     */
    private val _fetchAreaListTreeListFlow: MutableStateFlow<UIState<List<UiDataAreaListTree>>> = mutableStateFlowWithUIState()
    val fetchAreaListTreeFlow: StateFlow<UIState<List<UiDataAreaListTree>>> = _fetchAreaListTreeListFlow.asStateFlow()

    fun fetchAreaListTree() {
        viewModelScope.launch {
            // Emits whatever UIState the domain returns, with no intermediate state before it; the
            // area tree is scoped only by the stored school id.
            _fetchAreaListTreeListFlow.emit(securityDomain.fetchListSecurityDetectionArea(MMKW.schoolId))
        }
        
    }

    /**
     * 获取算法识别结果列表
     */
    private val _fetchSecurityInfoListFlow: MutableStateFlow<UIState<SecurityListInfo>> = mutableStateFlowWithUIState()

    /**
     * Only fetchSecurityInfoList feeds this flow. It is kept apart from the name-search flow, so a
     * search result never overwrites the unfiltered list.
     */
    val fetchSecurityInfoListFlow: StateFlow<UIState<SecurityListInfo>> = _fetchSecurityInfoListFlow.asStateFlow()

    /**
     *  安保搜索
     */
    private val _fetchSecurityInfoWithNameListFlow: MutableStateFlow<UIState<SecurityListInfo>> = mutableStateFlowWithUIState()
    val fetchSecurityInfoWithNameListFlow: StateFlow<UIState<SecurityListInfo>> = _fetchSecurityInfoWithNameListFlow.asStateFlow()

    /**
     * 获取告警事件类型
     */
    private val _fetchEventTypeListFlow: MutableStateFlow<UIState<List<Dic>>> = mutableStateFlowWithUIState()
    val fetchEventTypeListFlow: StateFlow<UIState<List<Dic>>> = _fetchEventTypeListFlow.asStateFlow()

    fun fetchEventTypeList() {
        viewModelScope.launch {
            // The dictionary key is passed unchanged to fetchDataDicValue, and the Dic list it
            // returns becomes the published value.
            _fetchEventTypeListFlow.emit(commonDomain.fetchDataDicValue("behavior_alarm_type"))
        }
    }

    /**
     * eventType defaults to null when no type filter is given. Paging values are sent as strings,
     * so pageNo 2 and pageSize 20 become "2" and "20".
     */
    fun fetchSecurityInfoList(
        areaId:String,
        eventType: String? = null,
        startDate:String,
        endDate:String,
        pageNo:Int,
        pageSize:Int,
    ) {
        viewModelScope.launch {
            // The domain takes both dates before eventType, so the arguments are passed in a
            // different order from this method's own parameters.
            _fetchSecurityInfoListFlow.emit(
                securityDomain.fetchSecurityInfoList(
                    MMKW.schoolId,
                    areaId,
                    startDate,
                    endDate,
                    eventType,
                    pageNo.toString(),
                    pageSize.toString(),
                )
            )
        }
    }

    /**
     * Sends the same request as fetchSecurityInfoList with name added as the final argument, and
     * publishes the result on a separate flow.
     */
    fun fetchSecurityInfoWithNameList(
        areaId:String,
        eventType: String? = null,
        startDate:String,
        endDate:String,
        pageNo:Int,
        pageSize:Int,
        name:String
    ) {
        viewModelScope.launch {
            // Emitting Doing() first lets collectors see a Doing state before the result replaces
            // it. Because StateFlow keeps only the latest value, a slow collector may miss that
            // state.
            _fetchSecurityInfoWithNameListFlow.emit(Doing())
            _fetchSecurityInfoWithNameListFlow.emit(
                securityDomain.fetchSecurityInfoList(
                    MMKW.schoolId,
                    areaId,
                    startDate,
                    endDate,
                    eventType,
                    pageNo.toString(),
                    pageSize.toString(),
                    name
                )
            )
        }
    }
}

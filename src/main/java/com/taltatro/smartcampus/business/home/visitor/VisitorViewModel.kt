/*
 * Loads visitor lists and submits visitor approvals through VisitorDomain, publishing each result
 * as a UIState on its own read-only StateFlow. Each public method launches a coroutine in
 * viewModelScope, awaits the domain call and emits the result into the matching private
 * MutableStateFlow. The school id is always read from MMKW at call time, not passed in.
 */
package com.taltatro.smartcampus.business.home.visitor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

@HiltViewModel
class VisitorViewModel @Inject constructor(
    private val visitorDomain : VisitorDomain
): ViewModel(){

    /**
     * The main list and search results use separate flows, so a search emission never replaces
     * what observers of fetchVisitorListFlow hold.
     */
    private val _fetchVisitorListFlow: MutableStateFlow<UIState<VisitorListUiData>> = mutableStateFlowWithUIState<VisitorListUiData>()
    val fetchVisitorListFlow: StateFlow<UIState<VisitorListUiData>> = _fetchVisitorListFlow.asStateFlow()
    private val _fetchSearchVisitorListFlow: MutableStateFlow<UIState<VisitorListUiData>> = mutableStateFlowWithUIState<VisitorListUiData>()
    val fetchSearchVisitorListFlow: StateFlow<UIState<VisitorListUiData>> = _fetchSearchVisitorListFlow.asStateFlow()
    /**
     * pageNo is sent as its decimal string, for example 3 becomes "3". A null pageSize stays null
     * rather than becoming the text "null".
     */
    fun fetchVisitorList(createDateBegin: String? = null, createDateEnd: String? = null, status: String? = null, name:String? = null, pageNo: Int, pageSize:Int? = null) {
        viewModelScope.launch {
            _fetchVisitorListFlow.emit(
                visitorDomain.fetchVisitorList(MMKW.schoolId, createDateBegin, createDateEnd, status,name, pageNo.toString(), pageSize?.toString())
            )
        }
    }

    /**
     * Emits Doing before the request so collectors can show progress. StateFlow conflation means a
     * slow collector may see only the final result.
     */
    fun fetchVisitorListWithName(createDateBegin: String? = null, createDateEnd: String? = null, status: String? = null, name:String? = null, pageNo: Int, pageSize:Int? = null) {
        viewModelScope.launch {
            _fetchSearchVisitorListFlow.emit(
                Doing()
            )
            _fetchSearchVisitorListFlow.emit(
                visitorDomain.fetchVisitorList(MMKW.schoolId, createDateBegin, createDateEnd, status,name, pageNo.toString(), pageSize?.toString())
            )
        }
    }

    private val _fetchVisitorApprovalFlow: MutableStateFlow<UIState<String>> = mutableStateFlowWithUIState<String>()
    val fetchVisitorApprovalFlow: StateFlow<UIState<String>> = _fetchVisitorApprovalFlow.asStateFlow()
    /**
     * remarks is optional and is passed through unchanged. The domain result, success or failure,
     * is emitted as a UIState of String.
     */
    fun fetchVisitorApproval(auditStatus: String, visitorId: String, remarks: String? = null) {
        viewModelScope.launch {
            _fetchVisitorApprovalFlow.emit(
                visitorDomain.visitorApproval(auditStatus, visitorId, remarks)
            )
        }
    }

}

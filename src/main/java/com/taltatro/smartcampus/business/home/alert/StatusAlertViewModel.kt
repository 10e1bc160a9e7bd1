/*
 * Loads area types and status alerts for the current school and publishes each result through its
 * own state flow. Each fetch method launches a coroutine in viewModelScope and awaits the
 * StatusAlertDomain call. It then emits the returned state, which observers read through the
 * public read-only flows.
 */
package com.taltatro.smartcampus.business.home.alert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.business.home.UiDataStatusAlert
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.common.util.MMKW
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class StatusAlertViewModel @Inject constructor(
    private val statusAlertDomain: StatusAlertDomain
) : ViewModel() {

    private val _fetchAreaTypeListFlow =
        mutableStateFlowWithUIState<List<UiDataAreaListTree>>()
    /**
     * This read-only view means only this class's fetch methods can change the value.
     */
    val fetchAreaTypeListFlow = _fetchAreaTypeListFlow.asStateFlow()

    private val _fetchStatusAlertListFlow =
        mutableStateFlowWithUIState<UiDataStatusAlert>()
    val fetchStatusAlertListFlow = _fetchStatusAlertListFlow.asStateFlow()

    fun fetchAreaTypeList() {
        viewModelScope.launch {
            val resultState = statusAlertDomain.fetchAreaTypeList(
                schoolId = MMKW.schoolId
            )
            _fetchAreaTypeListFlow.emit(resultState)
        }
    }

    /**
     * Null filters are passed on unchanged. For example, pageNo 2 and pageSize 10 are sent as "2"
     * and "10".
     */
    fun fetchStatusAlertList(
        alertType: String? = null,
        areaTypeId: String? = null,
        createDateBegin: String? = null,
        createDateEnd: String? = null,
        pageNo: Int = 1,
        pageSize: Int = 10
    ) {
        // Every call starts a separate coroutine, so when calls overlap the flow ends up holding
        // whichever result finished last.
        viewModelScope.launch {
            val resultState = statusAlertDomain.fetchStatusAlertList(
                schoolId = MMKW.schoolId,
                alertType = alertType,
                areaTypeId = areaTypeId,
                createDateBegin = createDateBegin,
                createDateEnd = createDateEnd,
                pageNo = pageNo.toString(),
                pageSize = pageSize.toString()
            )
            _fetchStatusAlertListFlow.emit(resultState)
        }
    }
}

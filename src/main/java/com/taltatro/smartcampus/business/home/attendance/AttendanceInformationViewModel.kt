/*
 * Loads attendance records, attendance-type dictionary entries and an area tree for one school,
 * and publishes each result as a UIState on its own state flow. Every fetch method launches a
 * coroutine in viewModelScope, reads the school id from MMKW at call time, awaits a domain call
 * and emits the returned state. Callers collect the flows and may call the fetch methods in any
 * order, because no fetch depends on another's result.
 */
package com.taltatro.smartcampus.business.home.attendance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.base.data.Dic
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.business.home.UiDataAttendanceInformation
import com.taltatro.smartcampus.common.base.Doing
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.domain.AttendanceInformationDomain
import com.taltatro.smartcampus.domain.CommonDomain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AttendanceInformationViewModel @Inject constructor(
    private val attendanceInformationDomain: AttendanceInformationDomain,
    private val commonDomain: CommonDomain
) : ViewModel() {


    /**
     * Holds the latest result of fetchAttendanceInformation; its starting value comes from
     * mutableStateFlowWithUIState.
     */
    private val _fetchAttendanceInformationFlow: MutableStateFlow<UIState<UiDataAttendanceInformation>> =
        mutableStateFlowWithUIState()
    val fetchAttendanceInformationFlow: MutableStateFlow<UIState<UiDataAttendanceInformation>> =
        _fetchAttendanceInformationFlow


    /**
     * Kept separate from the plain attendance flow so a name search and an unfiltered load are
     * shown independently, although both are filled by the same domain method.
     */
    private val _fetchAttendanceInformationWithNameFlow: MutableStateFlow<UIState<UiDataAttendanceInformation>> =
        mutableStateFlowWithUIState()
    val fetchAttendanceInformationWithNameFlow: MutableStateFlow<UIState<UiDataAttendanceInformation>> =
        _fetchAttendanceInformationWithNameFlow


    private val _fetchAttendanceTypeListFlow: MutableStateFlow<UIState<List<Dic>>> =
        mutableStateFlowWithUIState()
    val fetchAttendanceTypeListFlow: StateFlow<UIState<List<Dic>>> =
        _fetchAttendanceTypeListFlow.asStateFlow()


    private val _fetchAreaListTreeListFlow: MutableStateFlow<UIState<List<UiDataAreaListTree>>> =
        mutableStateFlowWithUIState()
    val fetchAreaListTreeFlow: StateFlow<UIState<List<UiDataAreaListTree>>> =
        _fetchAreaListTreeListFlow.asStateFlow()


    /**
     * 获取班级信息树状列表
     */
    fun fetchAreaListTree() {
        viewModelScope.launch {
            // The school id is read on each call, so a changed value in MMKW applies from the next
            // fetch on.
            val state = commonDomain.fetchAreaTreeList(MMKW.schoolId)
            _fetchAreaListTreeListFlow.emit(state)
        }
    }

    /**
     * attendanceType defaults to null and is passed to the domain unchanged; unlike the name
     * search, no loading state is emitted before the result.
     */
    fun fetchAttendanceInformation(areaTypeId: String, startDate: String,attendanceType:String?=null) {
        viewModelScope.launch {
            val state =
                attendanceInformationDomain.fetchAttendanceInformation(
                    MMKW.schoolId,
                    areaTypeId,
                    startDate,
                    attendanceType
                )
            _fetchAttendanceInformationFlow.emit(state)
        }
    }


    fun fetchAttendanceInformationWithName(
        areaTypeId: String,
        type: String?,
        startDate: String,
        name: String
    ) {
        viewModelScope.launch {
            // Doing is emitted before the request so collectors can show progress while it runs.
            _fetchAttendanceInformationWithNameFlow.emit(Doing())
            val state =
                attendanceInformationDomain.fetchAttendanceInformation(
                    MMKW.schoolId,
                    areaTypeId,
                    startDate,
                    type, name
                )
            _fetchAttendanceInformationWithNameFlow.emit(state)
        }
    }


    fun fetchAttendanceTypeList() {
        viewModelScope.launch {
            // The key "attendance_type" selects which dictionary list is fetched; the result is
            // exposed on fetchAttendanceTypeListFlow.
            val state = commonDomain.fetchDataDicValue("attendance_type")
            _fetchAttendanceTypeListFlow.emit(state)
        }
    }

}

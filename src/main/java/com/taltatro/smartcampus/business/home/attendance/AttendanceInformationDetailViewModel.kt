/*
 * Requests one student's attendance details from AttendanceInformationDetailDomain and publishes
 * the returned state in a flow. The request runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared.
 */
package com.taltatro.smartcampus.business.home.attendance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.base.data.UiDataStudentAttendanceDetails
import com.taltatro.smartcampus.business.home.UiDataAttendanceInformation
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.domain.AttendanceInformationDetailDomain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AttendanceInformationDetailViewModel @Inject constructor(
    private val domain: AttendanceInformationDetailDomain
) : ViewModel() {

    private val _fetchAttendanceInformationFlow = mutableStateFlowWithUIState<UiDataAttendanceInformation>()
    val fetchAttendanceInformationFlow = _fetchAttendanceInformationFlow

    private val _fetchStudentAttendanceDetailsFlow = mutableStateFlowWithUIState<UiDataStudentAttendanceDetails>()
    val fetchStudentAttendanceDetailsFlow = _fetchStudentAttendanceDetailsFlow

    /**
     * startDate is sent as createDate and type as type, and both strings are passed to the
     * domain unchanged.
     */
    fun fetchStudentAttendanceDetails(studentId: String, startDate: String, type: String) {
        viewModelScope.launch {
            val resultState = domain.fetchStudentAttendanceDetails(
                studentId = studentId,
                createDate = startDate,
                type = type
            )
            // The result is emitted only after the domain call returns. A second call runs
            // alongside the first, and its result may replace the earlier one.
            _fetchStudentAttendanceDetailsFlow.emit(resultState)
        }
    }

}

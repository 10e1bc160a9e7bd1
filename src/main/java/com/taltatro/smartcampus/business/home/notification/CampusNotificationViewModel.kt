/*
 * Runs the notification fetch for a screen. Each call starts a coroutine in viewModelScope, reads
 * the school and staff ids from storage and asks the domain for the list. It then emits the
 * resulting UIState into one state flow that the UI collects.
 */
package com.taltatro.smartcampus.business.home.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.data.CampusMMKW
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class CampusNotificationViewModel @Inject constructor(
        private val domain: CampusNotificationDomain,
) : ViewModel() {

    private val _fetchNotificationListFlow = mutableStateFlowWithUIState<List<CampusNotification>>()
    val fetchNotificationListFlow: MutableStateFlow<UIState<List<CampusNotification>>> = _fetchNotificationListFlow

    fun fetchNotificationListFlow(state: String? = null) {
        viewModelScope.launch {
            // The ids are read on every call, so each call uses whatever values are stored at that
            // moment.
            val schoolId = MMKW.schoolId
            val staffId = CampusMMKW.staffId

            val uiState = domain.fetchNotification(
                    schoolId,
                    staffId,
                    state
            )

            // Overlapping calls are not cancelled, so the reply that finishes last is the one left
            // in the flow.
            _fetchNotificationListFlow.emit(uiState)
        }
    }
}

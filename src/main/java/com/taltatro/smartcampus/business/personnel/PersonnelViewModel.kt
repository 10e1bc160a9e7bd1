/*
 * Runs personnel list queries and avatar uploads in viewModelScope, reading the school id from
 * MMKW and publishing each PersonnelDomain result on its own state flow; list queries emit Doing
 * first. A separate shared flow carries reload events.
 */
package com.taltatro.smartcampus.business.personnel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.common.base.Doing
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.common.util.MMKW
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PersonnelViewModel @Inject constructor(private val  personnelDomain:PersonnelDomain):ViewModel() {
    /**
     * Next value that reload sends; it starts at 0 and grows by one per emission.
     */
    private var reloadCount = 0

    private val _fetchPeopleInfoFlow: MutableStateFlow<UIState<PersonnelUiData>> = mutableStateFlowWithUIState()
    val fetchPeopleInfoFlow:StateFlow<UIState<PersonnelUiData>> = _fetchPeopleInfoFlow.asStateFlow()

    private val _fetchPeopleInfoWithNameFlow: MutableStateFlow<UIState<PersonnelUiData>> = mutableStateFlowWithUIState()
    val fetchPeopleInfoWithNameFlow:StateFlow<UIState<PersonnelUiData>> = _fetchPeopleInfoWithNameFlow.asStateFlow()

    private val _uploadAvatarFlow: MutableStateFlow<UIState<String>> = mutableStateFlowWithUIState()
    val uploadAvatarFlow:StateFlow<UIState<String>> = _uploadAvatarFlow.asStateFlow()
    /**
     * The page request still in flight. A new request cancels it, so a late page two cannot land
     * after a pull has asked for page one again.
     */
    private var fetchPeopleInfoJob: Job? = null

    fun fetchPeopleInfo(type:String,pageNo: Int) {
        fetchPeopleInfoJob?.cancel()
        fetchPeopleInfoJob = viewModelScope.launch {
            _fetchPeopleInfoFlow.emit(Doing())
            val schoolId = MMKW.schoolId
            // The page number is sent as text, so page 2 goes as "2"; the school id is read again
            // on every call.
            val response = personnelDomain.fetchPeopleInfo(schoolId,type, pageNo = pageNo.toString())
            _fetchPeopleInfoFlow.emit(response)
        }
    }

    /**
     * Kotlin picks this overload only when name is passed, because a call with just type and
     * pageNo matches the other overload without using a default.
     */
    fun fetchPeopleInfo(type: String,name:String? = null,pageNo: Int) {
        viewModelScope.launch {
            _fetchPeopleInfoWithNameFlow.emit(Doing())
            val schoolId = MMKW.schoolId
            val response = personnelDomain.fetchPeopleInfo(schoolId,type,name, pageNo = pageNo.toString())
            _fetchPeopleInfoWithNameFlow.emit(response)
        }
    }

     /**
      * No Doing state is emitted here, so collectors see only the final result.
      */
     fun uploadAvatar(file: File,id:String){
        viewModelScope.launch {
            val response = personnelDomain.uploadAvatar(file,id)
            _uploadAvatarFlow.emit(response)
        }
    }

    /**
     * With no replay or buffer, emit waits for current collectors, and a value sent while none are
     * collecting is not kept.
     */
    private val _reloadFlow = MutableSharedFlow<Int>()
    val reloadFlow = _reloadFlow.asSharedFlow()

    // Emits a new counter value on every call so collectors always see a fresh event
    fun reload() {
        viewModelScope.launch {
            _reloadFlow.emit(reloadCount)
            // Incremented after emitting, so the first call sends 0 and the second sends 1.
            reloadCount++
        }
    }

}

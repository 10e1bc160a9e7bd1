/*
 * Exposes saving student info, uploading an avatar file and loading the class list to the UI as
 * three state flows. Each public method launches a coroutine in viewModelScope, awaits the
 * matching InputDomain call and emits its result into a private mutable flow. Observers read that
 * flow through the read-only copy beside it. The methods share no state and need no call order.
 * Each flow keeps only its latest value, so if a method is called again before the first call
 * ends, the call that finishes last wins.
 */
package com.taltatro.smartcampus.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.base.data.InputAllClassData
import com.taltatro.smartcampus.base.data.InputSaveStudentInfoData
import com.taltatro.smartcampus.base.data.InputUploadAvatarFileData
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.domain.InputDomain
import com.taltatro.smartcampus.remote.data.StudentInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InputViewModel @Inject constructor(private val domain: InputDomain) : ViewModel() {
    private val _fetchSaveStudentInfoFlow =
        mutableStateFlowWithUIState<InputSaveStudentInfoData>()
    val fetchSaveStudentInfoFlow = _fetchSaveStudentInfoFlow.asStateFlow()

    private val _uploadAvatarFileFlow =
        mutableStateFlowWithUIState<InputUploadAvatarFileData>()
    val uploadAvatarFileFlow = _uploadAvatarFileFlow.asStateFlow()

    private val _fetchAllClassFlow =
        mutableStateFlowWithUIState<List<InputAllClassData>>()
    val fetchAllClassFlow = _fetchAllClassFlow.asStateFlow()

    fun saveStudentInfo(info: StudentInfo) {
        viewModelScope.launch {
            val result = domain.saveStudentInfo(info)
            _fetchSaveStudentInfoFlow.emit(result)
        }
    }

    fun uploadAvatarFile(file: File) {
        viewModelScope.launch {
            val result = domain.uploadAvatarFile(file)
            _uploadAvatarFileFlow.emit(result)
        }
    }

    fun fetchAllClass() {
        viewModelScope.launch {
            // The school id is read when the coroutine runs, so a value stored just before this
            // call is the one sent to the domain.
            val schoolId = MMKW.schoolId
            val result = domain.fetchAllClass(schoolId)
            _fetchAllClassFlow.emit(result)
        }
    }
}

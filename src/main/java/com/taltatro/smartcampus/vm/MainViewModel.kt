/*
 * Lets the UI signal a school change through a state flow. changeSchool makes no domain call and
 * only emits Success(Unit), so observers react as soon as the coroutine runs.
 */
package com.taltatro.smartcampus.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.domain.CommonDomain
import com.taltatro.smartcampus.domain.MainDomain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val domain: MainDomain,
    private val commonDomain: CommonDomain
) : ViewModel() {

    private val _changeSchoolFlow = mutableStateFlowWithUIState<Unit>()
    val changeSchoolFlow = _changeSchoolFlow.asStateFlow()

    /**
     * The emission runs in viewModelScope, so it is dropped if the ViewModel has already been
     * cleared.
     */
    fun changeSchool() {
        viewModelScope.launch {
            _changeSchoolFlow.emit(Success(Unit))
        }
    }
}

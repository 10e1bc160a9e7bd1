/*
 * Exposes scene-mode operations to the UI. Each action launches a coroutine in viewModelScope,
 * calls SceneDomain, and pushes the result into that action's own flow. List, delete and
 * top-area-type results are held in StateFlows, so collectors always see the latest UIState.
 * Enabling a scene reports only failures, as one-off events on a SharedFlow. Calls are
 * independent, so overlapping calls to the same method may finish in any order, and the last one
 * to emit wins.
 */
package com.taltatro.smartcampus.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.base.data.UiDataListScene
import com.taltatro.smartcampus.base.data.UiDataSceneEnable
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.domain.SceneDomain
import com.taltatro.smartcampus.remote.data.SceneListTopAreaType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * @description: 情景模式相关接口
 */
@HiltViewModel
class SceneViewModel @Inject constructor(
    private val domain: SceneDomain,
) : ViewModel() {

    //region fetch list scene

    private val _fetchListSceneFlow: MutableStateFlow<UIState<List<UiDataListScene>>> =
        mutableStateFlowWithUIState()
    /**
     * Because this is a StateFlow, emitting a result equal to the current value does not notify
     * collectors again.
     */
    val fetchListSceneFlow: StateFlow<UIState<List<UiDataListScene>>> = _fetchListSceneFlow.asStateFlow()

    fun fetchListScene(areaTypeId: String? = null) {
        viewModelScope.launch {
            // MMKW.schoolId is read when the coroutine runs, not when the method is called, and a
            // null areaTypeId is passed through unchanged.
            val response = domain.fetchListScene(MMKW.schoolId, areaTypeId)
            _fetchListSceneFlow.emit(response)
        }
    }

    //endregion

    //region enable scene

    private val _fetchEnableSceneFailedFlow: MutableSharedFlow<UiDataSceneEnable> =
        MutableSharedFlow()
    /**
     * With no replay and no buffer, emit waits until current collectors receive the event. A
     * failure emitted while nobody is collecting is lost.
     */
    val fetchEnableSceneFailedFlow: SharedFlow<UiDataSceneEnable> = _fetchEnableSceneFailedFlow.asSharedFlow()

    fun enableScene(sceneId: String, enable: Boolean) {
        viewModelScope.launch {
            val response = domain.enableScene(sceneId, enable)
            // Success emits nothing here. For example, if enable=true fails, the flow emits
            // UiDataSceneEnable(sceneId, false).
            if (response is Failure) {
                response.e
                // On failure, report the previous state so the toggle can be reverted
                _fetchEnableSceneFailedFlow.emit(
                    UiDataSceneEnable(sceneId, !enable)
                )
            }
        }
    }

    //endregion

    //region delete scene

    private val _fetchDeleteSceneFlow: MutableStateFlow<UIState<String>> =
        mutableStateFlowWithUIState()
    /**
     * Holds only the latest delete result, so deleting twice with identical outcomes may not
     * re-trigger collectors.
     */
    val fetchDeleteSceneFlow: StateFlow<UIState<String>> = _fetchDeleteSceneFlow.asStateFlow()

    fun deleteScene(sceneId: String) {
        viewModelScope.launch {
            val response = domain.deleteScene(sceneId)
            _fetchDeleteSceneFlow.emit(response)
        }
    }

    //endregion

    //region fetch SceneListTopAreaType

    private val _fetchSceneListTopAreaTypeFlow: MutableStateFlow<UIState<List<SceneListTopAreaType>>> =
        mutableStateFlowWithUIState()
    val fetchSceneListTopAreaTypeFlow: StateFlow<UIState<List<SceneListTopAreaType>>> =
        _fetchSceneListTopAreaTypeFlow.asStateFlow()

    /**
     * Takes no arguments because the school scope comes from MMKW.schoolId at launch time.
     */
    fun fetchSceneListTopAreaType() {
        viewModelScope.launch {
            val response = domain.fetchSceneListTopAreaType(MMKW.schoolId)
            _fetchSceneListTopAreaTypeFlow.emit(response)
        }
    }

    //endregion
}

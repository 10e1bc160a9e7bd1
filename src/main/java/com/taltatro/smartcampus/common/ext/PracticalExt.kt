/*
 * Creates a MutableStateFlow of UIState<T> whose starting value is Init, so collectors see Init
 * until a new state is set.
 */
package com.taltatro.smartcampus.common.ext

import com.taltatro.smartcampus.common.base.Init
import com.taltatro.smartcampus.common.base.UIState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 获取可更新的UIState流
 */
fun <T> mutableStateFlowWithUIState(): MutableStateFlow<UIState<T>> {
    return MutableStateFlow(Init())
}

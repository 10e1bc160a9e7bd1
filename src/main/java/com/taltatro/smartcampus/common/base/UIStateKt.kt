/*
 * Adds chainable callbacks on UIState: each runs its action only when the state matches, then
 * returns the same state, so one value can pass through several handlers in a row.
 */
@file:JvmName("UIStateKt")

package com.taltatro.smartcampus.common.base

inline fun <T> UIState<T>.doOnSuccess(action: (data: T) -> Unit): UIState<T> {
    if (this is Success) {
        action(data)
    }
    return this
}

inline fun <T> UIState<T>.doOnFailure(action: (e: Exception) -> Unit): UIState<T> {
    if (this is Failure) {
        action(e)
    }
    return this
}

inline fun <T> UIState<T>.doOnInit(action: () -> Unit): UIState<T> {
    if (this is Init) {
        action.invoke()
    }
    return this
}

inline fun <T> UIState<T>.doOnDoing(action: () -> Unit): UIState<T> {
    if (this is Doing) {
        action.invoke()
    }
    return this
}

/**
 * Runs for either final state, Success or Failure, but never for Init or Doing.
 */
inline fun <T> UIState<T>.doOnCompleted(action: () -> Unit): UIState<T> {
    if (this is Success || this is Failure) {
        action.invoke()
    }
    return this
}

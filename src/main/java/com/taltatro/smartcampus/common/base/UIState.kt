/*
 * Sealed, so Init, Doing, Success and Failure are its only states.
 */
package com.taltatro.smartcampus.common.base

sealed class UIState<out T>

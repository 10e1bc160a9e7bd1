/*
 * Final state carrying the mapped data from a successful request.
 */
package com.taltatro.smartcampus.common.base

class Success<T>(val data: T) : UIState<T>()

/*
 * Final error state carrying the exception that ended the request.
 */
package com.taltatro.smartcampus.common.base

class Failure<T>(val e: Exception) : UIState<T>()

/*
 * Starting state before any request has begun, with no data.
 */
package com.taltatro.smartcampus.common.base

class Init<T> : UIState<T>()

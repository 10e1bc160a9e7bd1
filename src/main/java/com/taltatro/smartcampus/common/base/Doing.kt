/*
 * Marks a request still in progress, carrying no data.
 */
package com.taltatro.smartcampus.common.base

class Doing<T> : UIState<T>()

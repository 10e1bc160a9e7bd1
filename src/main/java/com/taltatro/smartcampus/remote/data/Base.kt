package com.taltatro.smartcampus.remote.data

/**
 * 描述：公共的数据封装类
 */
data class Base<T>(
    var code: Int = 0,
    var message: String = "",
    var success: Boolean = false,
    var timestamp: Long = 0,
    var result: T? = null
)

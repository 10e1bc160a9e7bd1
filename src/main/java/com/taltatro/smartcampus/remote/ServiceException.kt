/*
 * Runtime exception pairing an integer code with a message, defaulting to fixed text.
 */
package com.taltatro.smartcampus.remote

class ServiceException(val code: Int, override val message: String = "服务器错误") : RuntimeException(message)

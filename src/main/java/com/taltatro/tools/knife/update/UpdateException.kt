package com.taltatro.tools.knife.update

/**
 * 自定义异常
 *
 */
class UpdateException(override val message: String): Throwable(message)

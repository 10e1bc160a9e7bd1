/*
 * Wraps a blocking request returning Base<T> and turns its outcome into a UIState carrying the
 * mapped result or an exception.
 */
package com.taltatro.smartcampus.common.base

import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.remote.ServiceException
import com.taltatro.smartcampus.remote.data.Base
import kotlin.coroutines.cancellation.CancellationException

open class BaseDomain {

    inline fun <T, R> tryAndResult(request: () -> Base<T>, mapping: (T) -> R): UIState<R> {
        return try {
            val base = request.invoke()
            val code = base.code
            val message = base.message
            val result = base.result
            when {
                // Codes 0 and 200 both count as success; any other code fails with the server's
                // own code and message, even when a result is present.
                code != Constant.CODE_SUCCESS && code != Constant.CODE_SUCCESS_200 -> {
                    Failure(ServiceException(code, message))
                }
                result != null -> {
                    val data = mapping(result)
                    Success(data)
                }
                else -> {
                    // A success code with a null result still fails, using this fixed code and
                    // message.
                    Failure(ServiceException(-1936, "获取数据出错"))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions from both the request and the mapping end up here as Failure.
            Failure(e)
        }
    }
}

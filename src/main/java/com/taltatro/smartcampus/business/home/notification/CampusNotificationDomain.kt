/*
 * Fetches campus notices from the remote repository and turns the reply into a UIState. The result
 * is a Failure for a server error code, a missing result or any thrown exception. Otherwise it is
 * a Success with one CampusNotification per received item, in the order they arrived.
 */
package com.taltatro.smartcampus.business.home.notification

import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import com.taltatro.smartcampus.remote.data.CampusAdvice
import kotlin.coroutines.cancellation.CancellationException

class CampusNotificationDomain(
        private val repository: RemoteRepository,
) : BaseDomain() {

    suspend fun fetchNotification(
            schoolId: String?,
            staffId: String?,
            state: String? = null,
    ): UIState<List<CampusNotification>> {

        return try {
            val base = repository.getCampusAdvice(schoolId!!, staffId!!, state)

            val code = base.code
            val message = base.message
            val result: CampusAdvice? = base.result

            // Both 0 and 200 count as success; any other code is passed on with the server's
            // message.
            if (code != Constant.CODE_SUCCESS && code != Constant.CODE_SUCCESS_200) {
                Failure(ServiceException(code, message))
            } else {
                if (result == null) {
                    // A success code with no body still fails, with a fixed code and message.
                    Failure(ServiceException(code = -1936, message = "获取数据出错"))
                } else {
                    val list = arrayListOf<CampusNotification>()
                    result.forEach {

                        // The last argument is true only when state equals 1, so a state of 0 or 2
                        // both give false.
                        val notification = CampusNotification(
                                it.campusAdviceId,
                                it.title,
                                it.pic,
                                it.content,
                                it.createBy,
                                it.releaseTime,
                                it.state == 1
                        )

                        list.add(notification)
                    }
                    Success(list.toList())
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions never reach the caller; they are printed and returned as a Failure.
            e.printStackTrace()
            Failure(e)
        }
    }
}

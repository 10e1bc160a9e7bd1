/*
 * Turns each remote login-related call into a UIState for the UI layer. Every suspend method
 * follows the same path: it calls the repository, rejects any code other than 0 or 200 with a
 * ServiceException carrying the server's code and message, rejects a null result with the fixed
 * code -1936, and then maps nullable server fields into non-null UI models. Any Exception other
 * than cancellation thrown by the call or the mapping is printed and returned as Failure, so these
 * methods return a value instead of throwing. No state is kept between calls, so they can run in
 * any order.
 */
package com.taltatro.smartcampus.common.business.login

import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import com.taltatro.smartcampus.remote.data.LoginRequest
import kotlin.coroutines.cancellation.CancellationException

/**
 * The repository is the only dependency, and each method reads its envelope's code, message and
 * result the same way.
 */
class LoginDomain(private val remoteRepository: RemoteRepository) : BaseDomain() {

    /**
     * 获取验证码
     */
    suspend fun fetchVerificationCode(
        timestamp: String,
        key: String
    ): UIState<VerificationCodeData> {
        // The try wraps the whole body, so a network or parsing error from getVerificationCode
        // becomes Failure(e). The early returns inside the try still leave the function directly.
        return try {
            val response = remoteRepository.getVerificationCode(timestamp, key)
            val code = response.code
            val message = response.message
            val result = response.result
            // Codes 0 and 200 both mean success
            if (code != Constant.CODE_SUCCESS && code != Constant.CODE_SUCCESS_200) {
                // The code check runs before the null check, so an error response with a null
                // result reports the server's own code and message. For example, code 500 with
                // result null yields ServiceException(500, message), not -1936.
                return Failure(ServiceException(code, message))
            }
            if (result == null) {
                return Failure(ServiceException(-1936, "获取数据出错"))
            }
            val verificationCode = result
            // The caller's key is paired with the server result, so the returned data keeps the
            // key that requested this code.
            Success(VerificationCodeData(key, verificationCode))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * 获取学校列表
     */
    suspend fun fetchSchoolList(): UIState<List<UiDataSchoolInfo>> {
        return try {
            val response = remoteRepository.fetchSchoolList()
            val code = response.code
            val message = response.message
            val result = response.result
            if (code != Constant.CODE_SUCCESS && code != Constant.CODE_SUCCESS_200) {
                return Failure(ServiceException(code, message))
            }
            if (result == null) {
                return Failure(ServiceException(-1936, "获取数据出错"))
            }
            val schoolList = result
            // Each server entry becomes a UiDataSchoolInfo, with a missing id, name or tenantId
            // replaced by an empty string. Order is kept, and an empty server list gives Success
            // with an empty list.
            Success(schoolList.map { schoolInfo ->
                UiDataSchoolInfo(
                    schoolInfo.id ?: "",
                    schoolInfo.name ?: "",
                    schoolInfo.tenantId ?: ""
                )
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * 用户登录
     */
    suspend fun login(loginReq: LoginRequest): UIState<UiDataLoginData> {
        return try {
            val response = remoteRepository.login(loginReq)
            val code = response.code
            val message = response.message
            val result = response.result
            if (code != Constant.CODE_SUCCESS && code != Constant.CODE_SUCCESS_200) {
                return Failure(ServiceException(code, message))
            }
            if (result == null) {
                return Failure(ServiceException(-1936, "获取数据出错"))
            }
            val loginResult = result
            // A missing token or openId becomes an empty string rather than a Failure, so a
            // Success here does not guarantee a non-empty token.
            val token = loginResult.token ?: ""
            val openId = loginResult.openId ?: ""
            Success(
                UiDataLoginData(
                    openId,
                    loginResult.schools.map { schoolInfo ->
                        UiDataLoginData.SchoolInfo(
                            schoolInfo.id ?: "",
                            schoolInfo.name ?: "",
                            schoolInfo.tenantId ?: ""
                        )
                    },
                    token
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * 用户登出
     */
    suspend fun logout(): UIState<String> {
        return try {
            val response = remoteRepository.logout()
            val code = response.code
            val message = response.message
            val result = response.result
            if (code != Constant.CODE_SUCCESS && code != Constant.CODE_SUCCESS_200) {
                return Failure(ServiceException(code, message))
            }
            if (result == null) {
                return Failure(ServiceException(-1936, "获取数据出错"))
            }
            // The raw result string is returned as is. A null result is still a Failure even when
            // the code signals success.
            Success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * 切换登录学校
     */
    suspend fun switchSchoolLogin(
        openId: String,
        schoolId: String
    ): UIState<UiDataSwitchLoginSchoolResult> {
        return try {
            val response = remoteRepository.switchSchoolLogin(openId, schoolId)
            val code = response.code
            val message = response.message
            val result = response.result
            if (code != Constant.CODE_SUCCESS && code != Constant.CODE_SUCCESS_200) {
                return Failure(ServiceException(code, message))
            }
            if (result == null) {
                return Failure(ServiceException(-1936, "获取数据出错"))
            }
            val swResult = result
            // The arguments are positional, so their order must match the
            // UiDataSwitchLoginSchoolResult constructor exactly. Every string falls back to an
            // empty string, while age and accessRestrict pass through unchanged.
            val uiData = UiDataSwitchLoginSchoolResult(
                swResult.age,
                swResult.areaId ?: "",
                swResult.areaName ?: "",
                swResult.avatar ?: "",
                swResult.birthday ?: "",
                swResult.certificateNo ?: "",
                swResult.certificateType ?: "",
                swResult.classId ?: "",
                swResult.classnName ?: "",
                swResult.duty ?: "",
                swResult.gradeDepartment ?: "",
                swResult.gradeId ?: "",
                swResult.gradeLevel ?: "",
                swResult.gradeName ?: "",
                swResult.phone ?: "",
                swResult.realname ?: "",
                swResult.role ?: "",
                swResult.roleText ?: "",
                swResult.schoolId ?: "",
                swResult.schoolName ?: "",
                swResult.sex ?: "",
                swResult.staffId ?: "",
                swResult.studentId ?: "",
                swResult.subject ?: "",
                swResult.tenantId ?: "",
                swResult.userId ?: "",
                swResult.username ?: "",
                swResult.accessRestrict
            )
            Success(uiData)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }
}

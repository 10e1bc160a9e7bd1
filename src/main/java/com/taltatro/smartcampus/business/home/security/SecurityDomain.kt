/*
 * Turns remote security-detection responses into UI states. Each fetch calls RemoteRepository and
 * treats a code of 0 or 200 as success. Any other code fails with a ServiceException carrying the
 * server code and message, and a null result fails with a fixed code. Results are mapped into UI
 * models with null text replaced by empty strings. Every exception other than cancellation is
 * printed and returned as Failure instead of being thrown, so callers only need to inspect the
 * UIState.
 */
package com.taltatro.smartcampus.business.home.security

import com.taltatro.smartcampus.base.data.UiDataArea
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.remote.ServiceException
import kotlin.coroutines.cancellation.CancellationException

class SecurityDomain(private val remoteRepository: RemoteRepository) : BaseDomain() {

    /**
     * Only the school, area and date range are required; the null defaults for type, paging and
     * name are passed to the repository unchanged.
     */
    suspend fun fetchSecurityInfoList(
        schoolId: String, areaId: String, createDateBegin: String,
        createDateEnd: String, eventType: String? = null, pageNo: String? = null,
        pageSize: String? = null, name: String? = null
    ): UIState<SecurityListInfo> {
        try {
            val response = remoteRepository.getListSecurityDetectionInfo(
                schoolId = schoolId,
                areaId = areaId,
                createDateBegin = createDateBegin,
                createDateEnd = createDateEnd,
                eventType = eventType,
                pageNo = pageNo,
                pageSize = pageSize,
                name = name
            )
            val code = response.code
            val errorMessage = response.message
            val listSecurityDetectionInfo = response.result
            // For example, a code of 401 returns Failure with 401 and the server's message, while
            // 0 and 200 go on to the null check.
            if ((code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200).not()) {
                return Failure(ServiceException(code, errorMessage))
            }
            // An accepted code with no result is still reported as a failure, using a fixed code
            // and message.
            listSecurityDetectionInfo ?: return Failure(ServiceException(-1936, "获取数据出错"))
            try {
                return Success(
                    SecurityListInfo(
                        total = listSecurityDetectionInfo.total,
                        list = listSecurityDetectionInfo.records?.map {
                            // A null records list becomes an empty list, and each null text field
                            // becomes an empty string. registerName fills nameList, and a pic is
                            // prefixed with MMKW.fileUrl.
                            SecurityInfo(
                                alarmInfo = it.alarmInfo ?: "",
                                areaName = it.areaName ?: "",
                                className = it.className ?: "",
                                monitorTime = it.monitorTime ?: "",
                                nameList = it.registerName ?: "",
                                pic = it.pic?.let { pic -> MMKW.fileUrl + pic } ?: "",
                                identityType = it.identityType ?: "",
                            )
                        } ?: emptyList()
                    )
                )
            } catch (e: Exception) {
                // This inner catch covers errors thrown while mapping; it returns the same Failure
                // shape as the outer catch.
                e.printStackTrace()
                return Failure(e)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return Failure(e)
        }
    }

    /**
     * Applies the same code and null checks as fetchSecurityInfoList, but maps each area group
     * together with its nested list of areas.
     */
    suspend fun fetchListSecurityDetectionArea(schoolId: String): UIState<List<UiDataAreaListTree>> {
        try {
            val response = remoteRepository.getListSecurityDetectionArea(schoolId)
            val code = response.code
            val errorMessage = response.message
            val areaListTreeList = response.result
            if ((code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200).not()) {
                return Failure(ServiceException(code, errorMessage))
            }
            areaListTreeList ?: return Failure(ServiceException(-1936, "获取数据出错"))
            try {
                return Success(
                    areaListTreeList.map {
                        UiDataAreaListTree(
                            areaList = it.areaList.map {
                                // Each nested area keeps its id and name, with null values turned
                                // into empty strings.
                                UiDataArea(it.areaId ?: "", it.areaName ?: "")
                            }, areaTypeId = it.areaTypeId ?: "",
                            areaTypeName = it.areaTypeName ?: "", logo = it.logo ?: ""
                        )
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return Failure(e)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Errors thrown by the repository call itself, or while reading the response, land
            // here rather than in the inner catch.
            e.printStackTrace()
            return Failure(e)
        }
    }


}

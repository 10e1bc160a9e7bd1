/*
 * Converts remote responses for the environment screen into UI models wrapped in UIState. Both
 * fetch methods take the same path. They call the repository and accept codes 0 and 200, and any
 * other code becomes a Failure carrying the server's code and message. A missing result becomes a
 * Failure with a fixed code. Nullable fields are then filled with defaults, and any exception
 * other than cancellation thrown along the way is printed and returned as a Failure instead of
 * being thrown to the caller.
 */
package com.taltatro.smartcampus.business.home.environment

import com.taltatro.smartcampus.base.data.UiDataArea
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import kotlin.coroutines.cancellation.CancellationException

class EnvironmentalIndexDomain(private val remoteRepository: RemoteRepository) : BaseDomain() {
    suspend fun fetchAreaTypeList(schoolId: String): UIState<List<UiDataAreaListTree>> {
        try {
            val base = remoteRepository.getAreaTreeList(schoolId)
            val code = base.code
            val message = base.message
            val result = base.result
            // Both 0 and 200 count as success. For example, code 500 with message "x" returns
            // Failure(ServiceException(500, "x")).
            if ((code != Constant.CODE_SUCCESS && code != Constant.CODE_SUCCESS_200)) {
                return Failure(ServiceException(code, message))
            }
            // A success code with no result is still reported as a failure.
            if (result == null) {
                return Failure(ServiceException(-1936, "获取数据出错"))
            }
            // Each area type keeps its own area list, and a missing id, name or logo becomes an
            // empty string.
            val uiDataList = result.map {
                UiDataAreaListTree(
                    areaList = it.areaList.map { area -> UiDataArea(area.areaId ?: "", area.areaName ?: "") },
                    areaTypeId = it.areaTypeId ?: "",
                    areaTypeName = it.areaTypeName ?: "",
                    logo = it.logo ?: "",
                )
            }
            return Success(uiDataList)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions thrown while mapping are caught here too, not only those from the network
            // call.
            e.printStackTrace()
            return Failure(e)
        }
    }

    /**
     * areaName and flgAbnormal are optional filters that are passed to the repository unchanged.
     */
    suspend fun fetchRealTimeEnvironmentStatusList(
        schoolId: String,
        areaTypeId: String,
        areaName: String? = null,
        flgAbnormal: String? = null
    ): UIState<EnvironmentData> {
        try {
            val base = remoteRepository.getRealTimeEnvironmentStatusList(schoolId, areaTypeId, areaName, flgAbnormal)
            val code = base.code
            val message = base.message
            val result = base.result
            if ((code != Constant.CODE_SUCCESS && code != Constant.CODE_SUCCESS_200)) {
                return Failure(ServiceException(code, message))
            }
            if (result == null) {
                return Failure(ServiceException(-1936, "获取数据出错"))
            }

            // Missing counts default to 0, total is read from totalNum, and a missing info list
            // yields an empty index list.
            val uiData = EnvironmentData(
                abnormalCount = result.abnormalNum ?: 0,
                normalCount = result.normalNum ?: 0,
                total = result.totalNum ?: 0,
                index = result.info?.map {
                    // A missing reading becomes the literal text "NULL", and a missing flag
                    // becomes 0, which the adapter renders as normal. For example, pm25 = null
                    // with pm25Abnormal = null shows "NULL" in the normal colour.
                    EnvironmentData.Index(
                        areaId = it.areaId ?: "",
                        areaName = it.areaName ?: "",
                        temperature = it.temperature ?: "NULL",
                        humidity = it.humidity ?: "NULL",
                        status = it.areaAbnormal ?: 0,
                        illuminance = it.illuminance ?: "NULL",
                        illuminanceStatus = it.illuminanceAbnormal ?: 0,
                        pm25 = it.pm25 ?: "NULL",
                        pm25Status = it.pm25Abnormal ?: 0,
                        formaldehyde = it.formaldehyde ?: "NULL",
                        formaldehydeStatus = it.formaldehydeAbnormal ?: 0,
                        pm10 = it.pm10 ?: "NULL",
                        pm10Status = it.pm10Abnormal ?: 0,
                        carbonDioxide = it.carbonDioxide ?: "NULL",
                        carbonDioxideStatus = it.carbonDioxideAbnormal ?: 0,
                        TVOC = it.tvoc ?: "NULL",
                        TVOCStatus = it.tvocAbnormal ?: 0,
                        reportTime = it.lastReportTime ?: "NULL"
                    )
                } ?: emptyList()
            )
            return Success(uiData)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception is logged and returned as a Failure rather than propagated.
            e.printStackTrace()
            return Failure(e)
        }
    }
}

/*
 * Converts remote area-tree and state-alarm responses into UI models wrapped in UIState. Each
 * fetch calls the repository and treats response code 0 or 200 as success. Any other code, or a
 * null result, becomes a Failure carrying a ServiceException. Nullable fields are mapped to empty
 * strings. Any thrown exception is printed and returned as Failure.
 */
package com.taltatro.smartcampus.business.home.alert

import com.taltatro.smartcampus.base.data.UiDataArea
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.business.home.UiDataStatusAlert
import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import kotlin.coroutines.cancellation.CancellationException

/**
 * 状态预警
 *
 */
class StatusAlertDomain(private val repository: RemoteRepository) : BaseDomain() {

    /**
     * 获取区域的树形结构
     */
    suspend fun fetchAreaTypeList(schoolId: String): UIState<List<UiDataAreaListTree>> =
        try {
            // Inside run, code, message and result are read from the response, and return exits
            // fetchAreaTypeList itself with the Failure.
            repository.getAreaTreeList(schoolId).run {
                // 0 和 200 都视为成功
                if (code != Constant.CODE_SUCCESS && code != Constant.CODE_SUCCESS_200) {
                    return Failure(ServiceException(code, message))
                }
                // A success code with a null result still ends as a Failure, so callers never get
                // Success wrapping missing data.
                val treeList = result ?: return Failure(ServiceException(-1936, "获取数据出错"))
                Success(treeList.map {
                    UiDataAreaListTree(
                        areaList = it.areaList.map { areaBean ->
                            UiDataArea(areaBean.areaId ?: "", areaBean.areaName ?: "")
                        },
                        areaTypeId = it.areaTypeId ?: "",
                        areaTypeName = it.areaTypeName ?: "",
                        logo = it.logo ?: ""
                    )
                })
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // This catch covers both repository errors and mapping errors, and passes the
            // exception through as the failure cause.
            e.printStackTrace()
            Failure(e)
        }

    /**
     * 获取状态预警列表
     */
    suspend fun fetchStatusAlertList(
        schoolId: String,
        alertType: String? = null,
        areaTypeId: String? = null,
        createDateBegin: String? = null,
        createDateEnd: String? = null,
        pageNo: String? = "1",
        pageSize: String? = null
    ): UIState<UiDataStatusAlert> =
        try {
            // Optional filters are forwarded unchanged, with pageNo defaulting to "1".
            repository.getStateAlarmList(
                schoolId,
                alertType,
                areaTypeId,
                createDateBegin,
                createDateEnd,
                pageNo!!,
                pageSize
            ).run {
                // 0 和 200 都视为成功
                if (code != Constant.CODE_SUCCESS && code != Constant.CODE_SUCCESS_200) {
                    return Failure(ServiceException(code, message))
                }
                val alarmList = result ?: return Failure(ServiceException(-1936, "获取数据出错"))
                val recordList = mutableListOf<UiDataStatusAlert.Record>()

                // When info or records is null, recordList stays empty and the call still succeeds
                // with no records.
                alarmList.info?.records?.forEach {
                    val record = UiDataStatusAlert.Record(
                        it.id ?: "",
                        it.devicePic ?: "",
                        it.deviceName ?: "",
                        it.deviceMac ?: "",
                        it.areaName ?: "",
                        it.alertType ?: "",
                        it.alertReason ?: "",
                        it.alarmTime ?: "",
                    )
                    recordList.add(record)

                }
                // The four device counts pass through as received, and the record total falls back
                // to 0 when info is missing.
                Success(
                    UiDataStatusAlert(
                        alarmList.onlineNum,
                        alarmList.abnormalNum,
                        alarmList.overtimeNum,
                        alarmList.totalNum,
                        recordList,
                        alarmList.info?.total ?: 0
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
}

/*
 * Turns remote epidemic-prevention responses into UI state. Each suspend method calls one
 * RemoteRepository endpoint and checks the response code. On success it maps the nullable network
 * fields into non-null UI data classes, using empty-string defaults, and wraps the result in
 * Success or Failure. The methods share no state and can be called in any order. Exceptions are
 * caught and returned as Failure instead of being thrown.
 */
package com.taltatro.smartcampus.business.home.epidemic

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

class EpidemicPreventionDomain(private val remoteRepository: RemoteRepository) : BaseDomain() {

    /**
     * All filter arguments go to the repository unchanged, so a null filter is left to the
     * repository to interpret.
     */
    suspend fun fetchPersonnelInfo(schoolId: String?,
                                    areaId:String? = null,
                                    type:String? = null,
                                    createDateBegin:String? = null,
                                    createDateEnd:String? = null,
                                    name:String? = null): UIState<List<UiDataPersonnelInfo>> {
        try {
            val remote = remoteRepository.getPersonnelInfo(schoolId!!, areaId, type, createDateBegin, createDateEnd, name)
            val remoteCode = remote.code
            val remoteMessage = remote.message
            val remoteResult = remote.result
            // Both 0 and 200 are treated as success codes
            if (remoteCode == Constant.CODE_SUCCESS || remoteCode == Constant.CODE_SUCCESS_200) {
                if (null != remoteResult) {
                    val data = remoteResult.map {
                        // Every string field defaults to "" when null. For example, a record with
                        // only name set comes back with "" in every other string field.
                        // temperature is passed through without a default.
                        UiDataPersonnelInfo(
                                it.areaId ?: "",
                                it.areaName ?: "",
                                it.catchPic ?: "",
                                it.classId ?: "",
                                it.className ?: "",
                                it.flgAbnormal ?: "",
                                it.flgDisinfect ?: "",
                                it.flgHealthCode ?: "",
                                it.flgInoculation ?: "",
                                it.flgNuclein ?: "",
                                it.flgTemperature ?: "",
                                it.headPortrait ?: "",
                                it.healthCode ?: "",
                                it.id ?: "",
                                it.monitorTime ?: "",
                                it.name ?: "",
                                it.personIdentityType ?: "",
                                it.schoolId ?: "",
                                it.temperature
                        )
                    }
                    return Success(data)
                }
                // A success code with a null result still becomes a Failure with the fixed code
                // -1936, so callers never receive a Success that wraps null.
                return Failure(ServiceException(-1936, "获取数据出错"))
            }
            // Any other code, for example 500, is wrapped together with the server's own message.
            return Failure(ServiceException(remoteCode, remoteMessage))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception other than cancellation thrown by the repository call or by the
            // mapping is returned inside a Failure, so callers only need to handle UIState.
            return Failure(e)
        }
    }

    /**
     * Follows the same code and null handling as fetchPersonnelInfo. The result is a list of area
     * types, each holding its own list of areas.
     */
    suspend fun fetchListAntiepidemicDetectionArea(schoolId: String?): UIState<List<UiDataAreaListTree>> {
        try {
            val remote = remoteRepository.fetchListAntiepidemicDetectionArea(schoolId!!)
            val remoteCode = remote.code
            val remoteMessage = remote.message
            val remoteResult = remote.result
            if (remoteCode == Constant.CODE_SUCCESS || remoteCode == Constant.CODE_SUCCESS_200) {
                if (null != remoteResult) {
                    val data = remoteResult.map { areaListTree ->
                        UiDataAreaListTree(
                                areaListTree.areaList.map {
                                    // areaList itself is mapped without a null default. Only each
                                    // area's id and name fall back to "".
                                    UiDataArea(
                                            it.areaId ?: "",
                                            it.areaName ?: ""
                                    )
                                }, areaListTree.areaTypeId ?: "", areaListTree.areaTypeName ?: "",
                                areaListTree.logo ?: ""
                        )
                    }
                    return Success(data)
                }
                return Failure(ServiceException(-1936, "获取数据出错"))
            }
            return Failure(ServiceException(remoteCode, remoteMessage))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return Failure(e)
        }
    }
}

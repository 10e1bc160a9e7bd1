/*
 * Turns RemoteRepository responses for dictionary items and area trees into UI models wrapped in
 * UIState. Each method makes one suspend call, treats a status of 0 or 200 as success, maps the
 * payload, and otherwise returns Failure. No state is shared between calls, so they can run in any
 * order.
 */
package com.taltatro.smartcampus.domain

import com.taltatro.smartcampus.base.data.Dic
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

class CommonDomain(
    private val remoteRepository: RemoteRepository
) : BaseDomain() {


    /**
     * Maps each dictionary item to a Dic from its text and value, keeping server order; an empty
     * result gives Success with an empty list.
     */
    suspend fun fetchDataDicValue(code: String?) : UIState<List<Dic>> {
        try {
            val base = remoteRepository.queryDictItemsByCode(code!!)
            // From here on, code means the response status, shadowing the parameter.
            val code = base.code
            val message = base.message
            val result = base.result
            // Both 0 and 200 count as success; for example, code 500 with message "x" becomes
            // Failure(ServiceException(500, "x")).
            return if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                if (result != null) {
                    val list = mutableListOf<Dic>()
                    result.forEach {
                        list.add(Dic(it.text, it.value))
                    }
                    Success(list)
                } else {
                    // A success status with a null result still fails, with a fixed error code and
                    // message.
                    Failure(ServiceException(-1936, "获取数据出错"))
                }
            } else {
                Failure(ServiceException(code, message))
            }
        } catch (e: CancellationException) {
            throw e
        }catch (e : Exception){
            // Any exception other than cancellation from the call or the mapping is logged and
            // returned as Failure rather than thrown.
            e.printStackTrace()
            return Failure(e)
        }
    }


    /**
     * Builds one UiDataAreaListTree per area type, flattening each area to UiDataArea(areaId,
     * areaName); a null id, name, type id, type name or logo becomes an empty string, so the UI
     * always gets non-null text for these.
     */
    suspend fun fetchAreaTreeList(schoolId: String?) : UIState<List<UiDataAreaListTree>> {
        try {
            val base = remoteRepository.getAreaTreeList(schoolId!!)
            val code = base.code
            val message = base.message
            val result = base.result
            return if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                if (result != null) {
                    val list = mutableListOf<UiDataAreaListTree>()
                    result.forEach {
                        val areaTypeId = it.areaTypeId?:""
                        val logo = it.logo?:""
                        val areaTypeName = it.areaTypeName?:""
                        // areaList has no null fallback; an empty one yields a tree entry with no
                        // areas.
                        val areaList = it.areaList
                        val uiDataAreaList = mutableListOf<UiDataArea>()
                        areaList.forEach {
                            uiDataAreaList.add(UiDataArea(it.areaId?:"",it.areaName?:""))
                        }
                        // Constructor order is area list first, then type id, type name and logo.
                        list.add(
                            UiDataAreaListTree(uiDataAreaList,areaTypeId,areaTypeName,logo)
                        )
                    }
                    Success(list)
                } else {
                    Failure(ServiceException(-1936, "获取数据出错"))
                }
            } else {
                Failure(ServiceException(code, message))
            }
        } catch (e: CancellationException) {
            throw e
        }catch (e : Exception){
            e.printStackTrace()
            return Failure(e)
        }
    }




}

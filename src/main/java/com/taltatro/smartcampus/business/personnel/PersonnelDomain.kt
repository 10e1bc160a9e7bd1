/*
 * Turns remote personnel replies into UI states for the caller. fetchPeopleInfo maps one page of
 * people records into Personnel entries, and uploadAvatar uploads a file and then saves its URL as
 * a person's avatar. Both treat a code other than 0 or 200, a null result or any thrown exception
 * as a Failure rather than letting it escape.
 */
package com.taltatro.smartcampus.business.personnel

import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

class PersonnelDomain(
    private val remoteRepository: RemoteRepository
): BaseDomain() {
    /**
     * Loads one page of people of the given type, optionally filtered by name, and reports whether
     * later pages remain.
     */
    suspend fun fetchPeopleInfo(
        schoolId:String,
        type:String,
        name:String?=null,
        pageNo:String,
        pageSize:String = "10"
    ): UIState<PersonnelUiData> {
        try {
            val base = remoteRepository.getPeopleInfo(
                schoolId = schoolId,
                type = type,
                name = name,
                pageNo = pageNo,
                pageSize = pageSize
            )
            val code = base.code
            val msg = base.message
            val result = base.result
            if (code != Constant.CODE_SUCCESS && code != Constant.CODE_SUCCESS_200) {
                return Failure(ServiceException(code, msg))
            }
            if (result == null) {
                return Failure(ServiceException(-1936, "获取数据出错"))
            }
            // Missing paging fields count as 0, so such a reply reports no more pages; current 2
            // of 3 pages gives hasMore true, while 3 of 3 gives false.
            val currentPage = result.current ?: 0
            val totalPage = result.pages ?: 0
            val hasMore = currentPage < totalPage
            // A null record list becomes an empty list, and each null field becomes an empty
            // string or age 0, so no nulls reach the UI data.
            val data = PersonnelUiData(type, result.records?.map {
                Personnel(
                    it.id?:"",
                    it.name?:"",
                    it.occupation?:"",
                    it.duty?:"",
                    it.className?:"",
                    it.schoolName?:"",
                    it.headPortrait?:"",
                    it.age?:0,
                    it.sex?:"",
                    it.remark?:"",
                    it.contactNumber?:"",
                    it.certificateType?:"",
                    it.certificateNo?:"",
                    it.department?:"",
                    it.identifier?:"",
                    it.studentStatus?:"",
                )
            }?: emptyList(), hasMore)
            return Success(data)
        } catch (e: CancellationException) {
            throw e
        }catch (e:Exception) {
            e.printStackTrace()
            return Failure(e)
        }
    }

    /**
     * The upload runs first and the save second; whichever reply ran last (the upload one when it
     * carried no URL) is the one checked below.
     */
    suspend fun uploadAvatar(file: File, id:String):UIState<String>{
        try {
            val tempUrl = remoteRepository.uploadFile(file)
            // The avatar is only saved when the upload returned a file URL
            val uploadUrl = if (tempUrl.result.isNullOrEmpty()) {
                tempUrl
            }else{
                remoteRepository.saveAvatar(id,tempUrl.result?:"")
            }
            val code = uploadUrl.code
            val msg = uploadUrl.message
            val result = uploadUrl.result
            if (code != Constant.CODE_SUCCESS && code != Constant.CODE_SUCCESS_200) {
                return Failure(ServiceException(code, msg))
            }
            if (result == null) {
                return Failure(ServiceException(-1936, "获取数据出错"))
            }
            return Success(result)
        } catch (e: CancellationException) {
            throw e
        }catch (e:Exception) {
            e.printStackTrace()
            return Failure(e)
        }

    }
}

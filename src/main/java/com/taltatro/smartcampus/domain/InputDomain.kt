/*
 * Wraps three remote calls (saving a student record, uploading an avatar file and listing a
 * school's classes) and turns each response envelope into a UIState. Every method follows the same
 * path. Codes 0 and 200 mean success, a success with a null result becomes a Failure with the
 * fixed code -1936, and any other code becomes a Failure with the server's code and message. Any
 * Exception is printed and returned as a Failure, never rethrown. The class holds no state besides
 * the repository, so the methods can be called in any order.
 */
package com.taltatro.smartcampus.domain

import com.taltatro.smartcampus.base.data.InputAllClassData
import com.taltatro.smartcampus.base.data.InputSaveStudentInfoData
import com.taltatro.smartcampus.base.data.InputUploadAvatarFileData
import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import com.taltatro.smartcampus.remote.data.StudentInfo
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

class InputDomain constructor(private val remoteRepository: RemoteRepository) : BaseDomain() {

    /**
     * The info is forwarded to the repository as given (a null info throws and ends as a Failure),
     * and the whole returned result is wrapped in InputSaveStudentInfoData.
     */
    suspend fun saveStudentInfo(info: StudentInfo?): UIState<InputSaveStudentInfoData> {
        return try {
            val callBackBean = remoteRepository.saveStudentInfo(info!!)
            val code = callBackBean.code
            val msg = callBackBean.message
            val data = callBackBean.result
            if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                if (data != null) {
                    Success(InputSaveStudentInfoData(data))
                } else {
                    val e = ServiceException(-1936, "\u83b7\u53d6\u6570\u636e\u51fa\u9519")
                    Failure(e)
                }
            } else {
                Failure(ServiceException(code, msg))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * A null file throws before the repository is called, and that is caught below and returned
     * as a Failure.
     */
    suspend fun uploadAvatarFile(file: File?): UIState<InputUploadAvatarFileData> {
        return try {
            val callBackBean = remoteRepository.uploadFile(file!!)
            val code = callBackBean.code
            val msg = callBackBean.message
            val data = callBackBean.result
            if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                if (data != null) {
                    Success(InputUploadAvatarFileData(data))
                } else {
                    val e = ServiceException(-1936, "\u83b7\u53d6\u6570\u636e\u51fa\u9519")
                    Failure(e)
                }
            } else {
                Failure(ServiceException(code, msg))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

    suspend fun fetchAllClass(schoolId: String?): UIState<List<InputAllClassData>> {
        return try {
            val callBackBean = remoteRepository.getAllClass(schoolId!!)
            val code = callBackBean.code
            val msg = callBackBean.message
            val data = callBackBean.result
            if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                if (data != null) {
                    // Each class keeps only its id and name. An empty result list gives a Success
                    // holding an empty list, not a Failure.
                    val inputAllClassDataList = data.map {
                        InputAllClassData(it.id, it.name)
                    }.toList()
                    Success(inputAllClassDataList)
                } else {
                    val e = ServiceException(-1936, "\u83b7\u53d6\u6570\u636e\u51fa\u9519")
                    Failure(e)
                }
            } else {
                Failure(ServiceException(code, msg))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

}

/*
 * Turns the remote visitor-list and visitor-approval calls into UIState results. Both methods
 * follow one path: a code of 0 or 200 with a non-null result becomes Success, a null result or any
 * other code becomes Failure carrying a ServiceException, and any thrown exception becomes Failure
 * too.
 */
package com.taltatro.smartcampus.business.home.visitor

import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import com.taltatro.smartcampus.remote.data.Base
import com.taltatro.smartcampus.remote.data.VisitorList
import kotlin.coroutines.cancellation.CancellationException

class VisitorDomain(private val remoteRepository: RemoteRepository): BaseDomain() {


    /**
     * 访问列表
     */
    suspend fun fetchVisitorList(
        schoolId: String,
        createDateBegin: String? = null,
        createDateEnd: String? = null,
        status: String? = null,
        name: String? = null,
        pageNo: String,
        pageSize: String? = null
    ): UIState<VisitorListUiData> = try {
        val response: Base<VisitorList> = remoteRepository.getVisitorList(schoolId, createDateBegin, createDateEnd, status, name, pageNo, pageSize)
        val code = response.code
        val reason = response.message
        val data: VisitorList? = response.result
        // Both 0 and 200 count as success; for example, code 500 skips the data check and returns
        // Failure with the server's message.
        if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
            if (data != null) {
                val approvedCount = data.approvedNum
                val unApprovedCount = data.unApprovedNum
                // A missing infos page yields total 0 and an empty visitor list, so an empty page
                // still reaches the UI as Success.
                val total = data.infos?.total ?: 0
                // Arguments are positional: accessTime fills intervieweeTime, subjectMatter fills
                // matter, auditStatus fills status and telephone fills contact, so reordering
                // Visitor's parameters would silently swap fields.
                val visitors = data.infos?.records?.map {
                    VisitorListUiData.Visitor(
                        it.id,
                        it.registerName,
                        it.registerTime,
                        it.intervieweeName,
                        it.accessTime,
                        it.subjectMatter,
                        it.auditStatus,
                        it.telephone
                    )
                } ?: emptyList()
                Success(VisitorListUiData(approvedCount, unApprovedCount, total, visitors))
            } else
                Failure(ServiceException(-1936, "获取数据出错"))
        } else {
            Failure(ServiceException(code, reason))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Exceptions are not rethrown; callers only ever receive a Failure wrapping them.
        e.printStackTrace()
        Failure(e)
    }

    /**
     * 访问审批
     */
    suspend fun visitorApproval(
        auditStatus: String,
        visitorId: String,
        remarks: String? = null
    ): UIState<String> = try {
        // The result string is passed through unchanged, but a null result is still a Failure even
        // when the code is 0 or 200.
        val response: Base<String> = remoteRepository.visitorApproval(auditStatus, visitorId, remarks)
        val code = response.code
        val reason = response.message
        val data: String? = response.result
        if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
            if (data != null) {
                Success(data)
            } else {
                Failure(ServiceException(-1936, "获取数据出错"))
            }
        } else {
            Failure(ServiceException(code, reason))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        Failure(e)
    }

}

/*
 * Fetches the day's attendance summary for a school and area from RemoteRepository and returns it
 * as UiDataAttendanceInformation inside a UIState. Codes 0 and 200 count as success. The result is
 * then cast to TodayAttendanceDetail, its four counts are copied, and each student record is
 * mapped with null strings replaced by "". Any other code gives Failure with the server's code and
 * message, and a null result gives Failure with -1936. Any exception, including a null response or
 * a failed cast, is printed and returned as Failure; cancellation is rethrown.
 */
package com.taltatro.smartcampus.domain

import com.taltatro.smartcampus.business.home.UiDataAttendanceInformation
import com.taltatro.smartcampus.business.home.UiDataAttendanceInformation.UiDataStudentRecord
import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import com.taltatro.smartcampus.remote.data.TodayAttendanceDetail
import kotlin.coroutines.cancellation.CancellationException

class AttendanceInformationDomain(private val remoteRepository: RemoteRepository) :
    BaseDomain() {
    /**
     * attendanceType and name default to null, so callers that only filter by school, area and
     * date can leave them out.
     */
    suspend fun fetchAttendanceInformation(
        schoolId: String?,
        areaTypeId: String?,
        createDate: String?,
        attendanceType: String? = null,
        name: String? = null
    ): UIState<UiDataAttendanceInformation> {
        return try {
            val base =
                remoteRepository.getTodayAttendanceDetails(schoolId!!, areaTypeId!!, createDate!!,attendanceType,name)
            // A null response throws here, and the catch returns it as Failure.
            val code = base!!.code
            val message = base.message
            val result = base.result
            if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                if (null != result) {
                    val todayAttendanceDetail = result as TodayAttendanceDetail
                    val studentRecords = todayAttendanceDetail.studentRecords
                    val uiStudentRecords =
                        ArrayList<UiDataStudentRecord>()
                    for (record in studentRecords) {
                        val arriveTime = record.arriveTime
                        val className = record.className
                        val state = record.state
                        val studentName = record.studentName
                        val headPortrait = record.headPortrait
                        val studentId = record.studentId
                        // Each null string becomes "", and state is copied unchanged. A record
                        // with className null gives className "".
                        val uiStudentRecord =UiDataStudentRecord(
                            arriveTime?:"",
                            className?:"",
                            headPortrait?:"",
                            state,
                            studentId?:"",
                            studentName?:""
                        )
                        uiStudentRecords.add(uiStudentRecord)
                    }
                    // Records keep the server's order, and an empty list still yields Success.
                    val uiDataAttendanceInformation =
                        UiDataAttendanceInformation(
                            todayAttendanceDetail.shouldArriveNum,
                            todayAttendanceDetail.attendanceNum,
                            todayAttendanceDetail.lateNum,
                            todayAttendanceDetail.noneAttendanceNum,
                            uiStudentRecords
                        )
                    Success(uiDataAttendanceInformation)
                } else {
                    Failure(ServiceException(-1936,"获取数据出错"))
                }
            } else {
                Failure(ServiceException(code, message))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Callers receive the original exception, not a ServiceException.
            Failure(e)
        }
    }
}

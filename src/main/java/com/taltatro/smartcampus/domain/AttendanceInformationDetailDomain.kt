/*
 * Turns attendance responses from RemoteRepository into UI data objects, each wrapped in a
 * UIState. Every method calls one repository endpoint and treats code 0 or 200 as success. It then
 * casts the untyped result to the expected remote type and copies its fields into UI classes,
 * replacing null strings with defaults. Any other code becomes Failure with the server's code and
 * message, and a null result becomes Failure with -1936. Any thrown exception is printed and
 * returned as Failure. The class holds only the repository, so its methods can be called in any
 * order.
 */
package com.taltatro.smartcampus.domain

import com.taltatro.smartcampus.base.data.UiDataStudentAttendanceDetails
import com.taltatro.smartcampus.base.data.UiDataStudentAttendanceDetails.UiDataStudentAttendanceDetailsInAndOutSchoolTime
import com.taltatro.smartcampus.base.data.UiDataStudentAttendanceDetails.UiDataStudentAttendanceDetailsInfo
import com.taltatro.smartcampus.base.data.UiDataStudentAttendanceDetails.UiDataStudentAttendanceDetailsTodayTime
import com.taltatro.smartcampus.base.data.UiDataStudentInAndOutTime
import com.taltatro.smartcampus.business.home.UiDataAttendanceInformation
import com.taltatro.smartcampus.business.home.UiDataAttendanceInformation.UiDataStudentRecord
import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import com.taltatro.smartcampus.remote.data.StudentAttendanceDetails
import com.taltatro.smartcampus.remote.data.StudentInAndOutTime
import com.taltatro.smartcampus.remote.data.TodayAttendanceDetail
import kotlin.coroutines.cancellation.CancellationException

class AttendanceInformationDetailDomain(private val remoteRepository: RemoteRepository) :
    BaseDomain() {

    /**
     * Loads the day's attendance summary for a school and area. attendanceType and name default to
     * null and are passed to the repository unchanged, so callers may omit them.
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
                remoteRepository.getTodayAttendanceDetails(schoolId!!, areaTypeId!!, createDate!!, attendanceType, name)
            // A null response throws at base!!, and the catch below turns it into Failure, the
            // same as a network error.
            val code = base!!.code
            val message = base.message
            val result = base.result
            // Both 0 and 200 count as success. Any other code, e.g. 401, returns
            // Failure(ServiceException(401, message)) without reading result.
            if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                if (null != result) {
                    // If result is some other type, the cast throws ClassCastException, which the
                    // catch also turns into Failure.
                    val todayAttendanceDetail = result as TodayAttendanceDetail
                    val studentRecords = todayAttendanceDetail.studentRecords
                    val uiStudentRecords =
                        ArrayList<UiDataStudentRecord>()
                    for (record in studentRecords) {
                        val arriveTime = record.arriveTime
                        val className1 = record.className
                        val state = record.state
                        val studentName = record.studentName
                        val headPortrait = record.headPortrait
                        val studentId = record.studentId
                        // Null strings become "" so the UI record holds no null text, while state
                        // is copied as is. A record with studentName null and arriveTime "08:02"
                        // gives name "" and arriveTime "08:02".
                        val uiStudentRecord = UiDataStudentRecord(arriveTime ?: "", className1 ?: "", headPortrait ?: "", state, studentId ?: "", studentName ?: "")
                        uiStudentRecords.add(uiStudentRecord)
                    }
                    // The four counts are copied unchanged and the list keeps the server's order.
                    // An empty studentRecords still gives Success with an empty list.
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
                    // A success code with no result is still reported as a failure, with the fixed
                    // code -1936 in place of the server's.
                    Failure(ServiceException(-1936, "获取数据出错"))
                }
            } else {
                Failure(ServiceException(code, message))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The original exception is returned, so callers see its own type rather than a
            // ServiceException.
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * Loads a student's arrival and leaving times between two dates, passing the date strings
     * through unchanged.
     */
    suspend fun fetchListStudentInAndOutTime(
        studentId: String?,
        createDateBegin: String?,
        createDateEnd: String?
    ): UIState<List<UiDataStudentInAndOutTime>> {
        return try {
            val base =
                remoteRepository.getListStudentInAndOutTime(studentId!!, createDateBegin!!, createDateEnd!!)
            val code = base!!.code
            val message = base.message
            val result = base.result
            if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                if (null != result) {
                    // Generic types are erased, so this cast checks only that result is a List.
                    // Element fields are first read in the loop below, still inside the try.
                    val todayAttendanceDetail = result as List<StudentInAndOutTime>
                    val uiStudentInAndOutTimes =
                        ArrayList<UiDataStudentInAndOutTime>()
                    for (time in todayAttendanceDetail) {
                        // Each missing time or date becomes "", giving one UI entry per response
                        // entry in the same order.
                        val uiStudentInAndOutTime = UiDataStudentInAndOutTime(time.toSchoolTime ?: "",
                            time.leaveSchoolTime ?: "",
                            time.createDate ?: "")
                        uiStudentInAndOutTimes.add(uiStudentInAndOutTime)
                    }
                    Success(uiStudentInAndOutTimes)
                } else {
                    Failure(ServiceException(-1936, "获取数据出错"))
                }
            } else {
                Failure(ServiceException(code, message))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }


    /**
     * Loads one student's attendance for a date and type, covering per-day in and out times plus
     * today's times.
     */
    suspend fun fetchStudentAttendanceDetails(
        studentId: String?,
        createDate: String?,
        type: String?
    ): UIState<UiDataStudentAttendanceDetails> {
        return try {
            val base =
                remoteRepository.getStudentAttendanceDetails(studentId!!, createDate!!, type!!)
            val code = base!!.code
            val message = base.message
            val result = base.result
            if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                if (null != result) {
                    val studentAttendanceDetails = result as StudentAttendanceDetails
                    val infos = studentAttendanceDetails.infos
                    val uiDataStudentAttendanceDetailsInfos =
                        ArrayList<UiDataStudentAttendanceDetailsInfo>()
                    for (info in infos) {
                        //暂无数据的情况
                        val leaveSchoolState = info.inAndOutSchoolTime.leaveSchoolState
                        // Missing times show as "暂无" while the states are copied unchanged, so a
                        // day with no leaving time keeps its state.
                        val leaveSchoolTime = info.inAndOutSchoolTime.leaveSchoolTime ?: "暂无"
                        val toSchoolState = info.inAndOutSchoolTime.toSchoolState
                        val toSchoolTime = info.inAndOutSchoolTime.toSchoolTime ?: "暂无"

                        val uiDataStudentAttendanceDetailsInAndOutSchoolTime =
                            UiDataStudentAttendanceDetailsInAndOutSchoolTime(
                                leaveSchoolState,
                                leaveSchoolTime,
                                toSchoolState,
                                toSchoolTime
                            )
                        // A missing date becomes "--", which differs from the "暂无" used for times
                        // and the "" used for names.
                        val uiDataStudentAttendanceDetailsInfo =
                            UiDataStudentAttendanceDetailsInfo(
                                info.date ?: "--",
                                uiDataStudentAttendanceDetailsInAndOutSchoolTime
                            )
                        uiDataStudentAttendanceDetailsInfos.add(
                            uiDataStudentAttendanceDetailsInfo
                        )
                    }
                    // Today's times use the same "暂无" fallback as the per-day entries, so both
                    // views read alike when data is absent.
                    val uiDataStudentAttendanceDetailsTodayTime =
                        UiDataStudentAttendanceDetailsTodayTime(
                            studentAttendanceDetails.todayTime.leaveSchoolState,
                            studentAttendanceDetails.todayTime.leaveSchoolTime ?: "暂无",
                            studentAttendanceDetails.todayTime.toSchoolState,
                            studentAttendanceDetails.todayTime.toSchoolTime ?: "暂无"
                        )
                    // Class name, portrait and student name fall back to "". The per-day list
                    // keeps the server's order.
                    val uiDataStudentAttendanceDetails =
                        UiDataStudentAttendanceDetails(
                            studentAttendanceDetails.className ?: "",
                            studentAttendanceDetails.headPortrait ?: "",
                            uiDataStudentAttendanceDetailsInfos,
                            studentAttendanceDetails.studentName ?: "",
                            uiDataStudentAttendanceDetailsTodayTime
                        )
                    Success(uiDataStudentAttendanceDetails)
                } else {
                    // The fixed code -1936 marks a success code that arrived without a result.
                    Failure(ServiceException(-1936, "获取数据出错"))
                }
            } else {
                // The server's own code and message are passed on unchanged.
                Failure(ServiceException(code, message))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception is printed for logging and then returned inside Failure rather than
            // rethrown.
            e.printStackTrace()
            Failure(e)
        }
    }
}

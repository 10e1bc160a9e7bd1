/*
 * Turns dashboard replies from the remote repository into UI state for the home screen. Each
 * suspend method calls one repository endpoint and accepts the reply only when its code is 0 or
 * 200 and its payload is non-null. It then casts the payload to the expected data type and copies
 * the needed counts into a UI data holder wrapped in Success. Any other outcome becomes a Failure.
 * A rejected code carries the server's code and message, a null payload carries the fixed code
 * -1936 and message, and a thrown exception is printed and wrapped as it is. The methods share no
 * state beyond the injected repository, so they can be called in any order.
 */
package com.taltatro.smartcampus.business.home

import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import com.taltatro.smartcampus.remote.data.Alarm
import com.taltatro.smartcampus.remote.data.Base
import com.taltatro.smartcampus.remote.data.HealthCodeMonitor
import com.taltatro.smartcampus.remote.data.PersonDisinfect
import com.taltatro.smartcampus.remote.data.TemperatureMonitor
import com.taltatro.smartcampus.remote.data.TodayAlarmList
import com.taltatro.smartcampus.remote.data.TodayAttendance
import com.taltatro.smartcampus.remote.data.VaccineInoculation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds only the repository it reads from and keeps no results between calls, so each call makes a
 * fresh request.
 */
class HomeDomain(private val remoteRepository: RemoteRepository) : BaseDomain() {

    /**
     * Returns the total, green, yellow and red counts for one school and date, passed by position
     * in that order to the UiDataHealthCodeMonitor constructor.
     */
    suspend fun fetchHealthCodeMonitor(
        schoolId: String,
        createDate: String
    ): UIState<UiDataHealthCodeMonitor> {
      return  try {
          // The second repository argument is always null here, so only the school id and date are
          // supplied.
          val result = remoteRepository.getHealthCodeMonitor(schoolId, null, createDate)
            // Both 0 and 200 count as success. For example, a reply with code 500 skips the
            // payload and becomes a Failure carrying 500 and the server message.
            if (result.code == Constant.CODE_SUCCESS || result.code == Constant.CODE_SUCCESS_200) {
                if (result.result != null) {
                    // If the payload is not a HealthCodeMonitor, the cast throws
                    // ClassCastException, which the catch below turns into a Failure instead of
                    // letting it reach the caller.
                    val healthCodeMonitor = (result.result as HealthCodeMonitor)
                    val uiDataHealthCodeMonitor = UiDataHealthCodeMonitor(
                        healthCodeMonitor.totalNum,
                        healthCodeMonitor.greenCodeNum,
                        healthCodeMonitor.yellowCodeNum,
                        healthCodeMonitor.redCodeNum
                    )
                    Success(uiDataHealthCodeMonitor)
                } else {
                    // A success code with no payload still fails, using the same fixed code -1936
                    // and message as every other method in this class.
                    Failure(ServiceException(-1936, "获取数据出错"))
                }
            } else {
                Failure(ServiceException(result.code, result.message))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
             // Any exception other than cancellation from the network call, the cast or the
             // mapping is printed to standard error and returned, so callers get a Failure
             // instead of a thrown error.
             e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * Follows the same flow as the health code fetch, mapping the total persons, sterilized and
     * unsterilized counts in that order.
     */
    suspend fun fetchPersonDisinfect(
        schoolId: String,
        createDate: String
    ): UIState<UiDataPersonDisinfect> {
        return try {
            val result = remoteRepository.getPersonDisinfect(schoolId, null, createDate)
            if (result.code == Constant.CODE_SUCCESS || result.code == Constant.CODE_SUCCESS_200) {
                if (result.result != null) {
                    val personDisinfect = (result.result as PersonDisinfect)
                    val personDisinfectDto = UiDataPersonDisinfect(personDisinfect.totalPersonNum,
                        personDisinfect.sterilizedNum,
                        personDisinfect.unSterilizedNum)
                    Success(personDisinfectDto)
                } else {
                    Failure(ServiceException(-1936, "获取数据出错"))
                }
            } else {
                Failure(ServiceException(result.code, result.message))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * Maps the total, normal and abnormal temperature counts, with the same null second argument
     * and acceptance rules as the other fetches.
     */
    suspend fun fetchTemperatureMonitor(schoolId: String, createDate: String): UIState<UiDataTemperatureMonitor> {
        return try {
            val result = remoteRepository.getTemperatureMonitor(schoolId, null, createDate)
            if (result.code == Constant.CODE_SUCCESS || result.code == Constant.CODE_SUCCESS_200) {
                if (result.result != null) {
                    val temperatureMonitor = (result.result as TemperatureMonitor)
                    val temperatureMonitorDto = UiDataTemperatureMonitor(temperatureMonitor.totalNum,
                        temperatureMonitor.normalNum,
                        temperatureMonitor.abnormalNum)
                    Success(temperatureMonitorDto)
                } else {
                    Failure(ServiceException(-1936, "获取数据出错"))
                }
            } else {
                Failure(ServiceException(result.code, result.message))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }


    suspend fun fetchVaccineInoculation(schoolId: String, createDate: String): UIState<UiDataVaccineInoculation> {
        return try {
            val result = remoteRepository.getVaccineInoculation(schoolId, null, createDate)
            if (result.code == Constant.CODE_SUCCESS || result.code == Constant.CODE_SUCCESS_200) {
                if (result.result != null) {
                    val vaccineInoculation = (result.result as VaccineInoculation)
                    // The locals are read as vaccinated, unvaccinated and total, but they are
                    // passed as total, vaccinated and unvaccinated, because the constructor takes
                    // the total first.
                    val vaccinatedNum = vaccineInoculation.vaccinatedNum
                    val unVaccinatedNum = vaccineInoculation.unVaccinatedNum
                    val totalPersonNum = vaccineInoculation.totalPersonNum
                    val vaccineInoculationDto = UiDataVaccineInoculation(totalPersonNum,
                        vaccinatedNum,
                        unVaccinatedNum
                    )
                    Success(vaccineInoculationDto)
                } else {
                    Failure(ServiceException(-1936, "获取数据出错"))
                }
            } else {
                Failure(ServiceException(result.code, result.message))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * Takes only a school id with no date, and maps the expected, attended, late and absent
     * counts.
     */
    suspend fun fetchAttendanceInformation(
        schoolId: String
    ): UIState<UiDataAttendanceInformation> {
        return try {
            val result = remoteRepository.getTodayAttendance(schoolId)
            if (result.code == Constant.CODE_SUCCESS || result.code == Constant.CODE_SUCCESS_200) {
                if (result.result != null) {
                    val todayAttendance = (result.result as TodayAttendance)
                    // The record list is always empty here, so the UI gets only the four counts
                    // from this call.
                    val uiDataAttendanceInformation = UiDataAttendanceInformation(
                        todayAttendance.shouldArriveNum, todayAttendance.attendanceNum,
                        todayAttendance.lateNum, todayAttendance.noneAttendanceNum,
                        listOf()
                    )
                    Success(uiDataAttendanceInformation)
                } else {
                    Failure(ServiceException(-1936, "获取数据出错"))
                }
            } else {
                Failure(ServiceException(result.code, result.message))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * Fetches one page of today's alarms, with pageNo passed through as a string, and returns a
     * plain list of records instead of a wrapping UI object.
     */
    suspend fun fetchTodayAlarm(
        schoolId: String,
        pageNo: String
    ): UIState<List<UiDataStatusAlert.Record>> {
        return try {
            val result = remoteRepository.getTodayAlarm(schoolId, pageNo)
            if (result.code == Constant.CODE_SUCCESS || result.code == Constant.CODE_SUCCESS_200) {
                if (result.result != null) {
                    val alarmList = (result.result as TodayAlarmList)
                    val list = mutableListOf<UiDataStatusAlert.Record>()
                    // Each null alarm field becomes an empty string, so every Record is fully
                    // filled. A page with no records gives Success with an empty list, which
                    // callers must read as no alarms.
                    alarmList.records.forEach { alarm: Alarm ->
                        list.add(
                            UiDataStatusAlert.Record(
                                alarm.id ?: "",
                                alarm.devicePic ?: "",
                                alarm.productName ?: "",
                                alarm.deviceMac ?: "",
                                alarm.areaName ?: "",
                                alarm.alertType ?: "",
                                alarm.alertReason ?: "",
                                alarm.alertTime ?: ""
                            )
                        )
                    }
                    Success(list)
                } else {
                    Failure(ServiceException(-1936, "获取数据出错"))
                }
            } else {
                Failure(ServiceException(result.code, result.message))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }
}

/*
 * Loads energy monitoring details for an area and copies them into a UI model. A single repository
 * call is made, and status 0 or 200 with a result is mapped. Null results, other statuses and
 * exceptions all become Failure.
 */
package com.taltatro.smartcampus.domain

import com.taltatro.smartcampus.base.data.UiDataEnergyMonitorDetails
import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import kotlin.coroutines.cancellation.CancellationException

class EnergyConsumptionMonitoringDetailsDomain(
    private val remoteRepository: RemoteRepository
) : BaseDomain() {


    /**
     * month defaults to null, letting callers query by areaId and createDate alone, and all three
     * go to the repository as given.
     */
    suspend fun fetchEnergyMonitorDetails(
        areaId: String?,
        createDate: String?,
        month: String? = null,
    ) : UIState<UiDataEnergyMonitorDetails> {
        try {
            val base = remoteRepository.getEnergyMonitorDetails(areaId!!, createDate!!, month)
            val code = base.code
            val message = base.message
            val result = base.result
            return if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                if (result != null) {
                    // Fields are copied by position: area name, datas, days, then this month's,
                    // this week's and today's consumption, then today's power.
                    val details = UiDataEnergyMonitorDetails(
                        result.areaName,
                        result.datas,
                        result.days,
                        result.thisMonthElectricityConsumption,
                        result.thisWeekElectricityConsumption,
                        result.todayElectricityConsumption,
                        result.todayPower,
                    )
                    Success(details)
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

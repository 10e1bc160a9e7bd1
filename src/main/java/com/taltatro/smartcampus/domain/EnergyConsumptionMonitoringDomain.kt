/*
 * Requests energy readings for an area type and date, optionally filtered by area name, and turns
 * the repository's response into a UIState. Codes 0 and 200 count as success. A success with no
 * result becomes a Failure with the fixed code -1936. Any other code becomes a Failure carrying
 * the server's code and message. Any Exception other than cancellation is printed and returned
 * as a Failure rather than rethrown.
 */
package com.taltatro.smartcampus.domain

import com.taltatro.smartcampus.base.data.UiDataEnergyMonitor
import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import kotlin.coroutines.cancellation.CancellationException

class EnergyConsumptionMonitoringDomain constructor(private val remoteRepository: RemoteRepository) : BaseDomain() {

    suspend fun fetchEnergyMonitorList(areaTypeId: String?, createDate: String?, areaName: String? = null): UIState<UiDataEnergyMonitor> {
        return try {
            val callBackBean = remoteRepository.getEnergyMonitor(areaTypeId!!, createDate!!, areaName)
            val code = callBackBean.code
            val msg = callBackBean.message
            val data = callBackBean.result
            if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                if (data != null) {
                    // A null areaId or areaName becomes an empty string, while consumption and
                    // power pass through unchanged.
                    val energyMonitors = data.infos.map {
                        UiDataEnergyMonitor.UiDataEnergyMonitorInfo(
                            it.areaId.orEmpty(),
                            it.areaName.orEmpty(),
                            it.electricityConsumption,
                            it.power
                        )
                    }
                    // The total comes from the response as given and is not summed from the mapped
                    // infos.
                    Success(UiDataEnergyMonitor(energyMonitors, data.totalElectricityConsumption))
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

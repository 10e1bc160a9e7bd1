/*
 * Wraps remote device calls and turns each reply into a UIState. fetchDeviceInfo maps the area's
 * device records to UiDataDevice values with null-safe defaults. controlDevices turns a map of
 * device to value into one batched command request and returns the display names of the devices it
 * sent. Both methods count codes 0 and 200 as success and treat a missing result as a failure.
 * They return every other code, and any exception other than cancellation, as a Failure instead
 * of throwing.
 */
package com.taltatro.smartcampus.business.control

import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import com.taltatro.smartcampus.remote.data.DeviceControlCommands
import kotlin.coroutines.cancellation.CancellationException

class ControlDomain(
    private val remoteRepository: RemoteRepository,
) : BaseDomain() {

    /**
     * 获取设备信息
     */
    suspend fun fetchDeviceInfo(schoolId: String, areaId: String, deviceName: String? =null): UIState<List<UiDataDevice>> {
        return try {
            val res = remoteRepository.getDeviceInArea(schoolId, areaId, deviceName)
            val resCode = res.code
            val resMsg = res.message
            val data = res.result
            // Any code other than 0 or 200 becomes a Failure that carries the server's own code
            // and message.
            when (resCode) {
                Constant.CODE_SUCCESS,
                Constant.CODE_SUCCESS_200 -> {
                    // A success code with no result still fails, with a fixed local code and
                    // message.
                    if (data == null) {
                        Failure(ServiceException(-1936, "获取数据出错"))
                    } else {
                        val resultList =
                            ArrayList<UiDataDevice>()
                        data.forEach {
                            // Null fields get defaults, so only pic and remarkName may stay null.
                            // For example, a record with null status and null openStatus maps to
                            // status 1 and openStatus 0.
                            val uiData = UiDataDevice(
                                it.id ?: "",
                                it.externalId ?: "",
                                it.identifier ?: "",
                                it.name ?: "",
                                it.pic,
                                it.status ?: 1,
                                it.flagSwitch ?: 0,
                                it.openStatus ?: 0,
                                it.productKey?:"",
                                remarkName = it.remarkName
                            )
                            resultList.add(uiData)
                        }
                        Success(resultList)
                    }
                }
                else -> {
                    Failure(ServiceException(resCode, resMsg))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions from the request are logged and returned as a Failure, not rethrown.
            e.printStackTrace()
            Failure(e)
        }
    }
    /**
     * 控制设备
     */
    suspend fun controlDevices(map: HashMap<UiDataDevice, Int>): UIState<Array<String>> {
        val deviceList = ArrayList<DeviceControlCommands.Command>()
        // The array has one slot per map entry. i follows the same iteration order as deviceList,
        // so names and commands line up by position.
        val remarkNameArray = Array<String>(map.values.size){ "" }
        var i = 0
        map.forEach {
            // A device with externalId "" and id "d1" is reported as "d1".
            val deviceRemarkName = it.key.externalId.ifEmpty { it.key.id }
            remarkNameArray[i] = deviceRemarkName
            // Each command pairs the device's id and identifier with the Int value from the map.
            deviceList.add(DeviceControlCommands.Command(it.key.id,it.key.identifier,it.value))
            i++
        }
        val body = DeviceControlCommands(deviceList)
        return try {
            val res = remoteRepository.controlDevices(body)
            val resCode = res.code
            val resMsg = res.message
            val data = res.result
            when (resCode) {
                Constant.CODE_SUCCESS,
                Constant.CODE_SUCCESS_200 -> {
                    if (data == null) {
                        Failure(ServiceException(-1936, "获取数据出错"))
                    } else {
                        // The result is only checked for null. Success returns the names computed
                        // before the request, not the server's data.
                        Success(remarkNameArray)
                    }
                }
                else -> {
                    Failure(ServiceException(resCode, resMsg))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }


}

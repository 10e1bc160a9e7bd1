/*
 * Wraps device calls to RemoteRepository, which load a device's control details and send a control
 * command, each returned as UIState. Both follow one rule: status 0 or 200 with a non-null result
 * is Success, while a null result or any other status is Failure. Any exception other than
 * cancellation is caught and returned as Failure, and the methods share no state.
 */
package com.taltatro.smartcampus.domain

import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import com.taltatro.smartcampus.remote.data.DeviceControlDetails
import kotlin.coroutines.cancellation.CancellationException

class DeviceDomain(
    private val remoteRepository: RemoteRepository
) : BaseDomain() {

    /**
     * externalDeviceId defaults to null, so callers with only deviceId can omit it; both ids go to
     * the repository unchanged and the result is passed through without mapping.
     */
    suspend fun fetchDeviceControlDetails(
        deviceId: String?,
        externalDeviceId: String? = null,
    ) : UIState<DeviceControlDetails> {
        try {
            val base = remoteRepository.fetchDeviceControlDetails(deviceId!!,externalDeviceId)
            val code = base.code
            val message = base.message
            val result = base.result
            return if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                if (result != null) {
                    Success(result)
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


    /**
     * Forwards identifier, dataType and command untouched, and command is Any?, so its shape is
     * left to the caller and the repository. Success carries the server's string result.
     */
    suspend fun sendControlDeviceCommand2(
        deviceId: String?,
        identifier: String?,
        dataType: String?,
        command: Any?,
    ) : UIState<String> {
        try {
            val base = remoteRepository.sendControlDeviceCommand2(deviceId!!, identifier!!, dataType!!, command)
            val code = base.code
            val message = base.message
            val result = base.result
            return if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                if (result != null) {
                    Success(result)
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

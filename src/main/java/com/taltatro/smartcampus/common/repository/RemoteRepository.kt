/*
 * Wraps the injected ISmartCampusService so callers get one suspend method per backend call, each
 * returning the service's Base envelope unchanged. Most methods forward their arguments directly,
 * and the rest do one of three kinds of preparation first. Optional filters are gathered into an
 * insertion-ordered map that holds only non-null values. Optional scoping arguments choose between
 * two service overloads and fall back to the unscoped one when the scoped call gives null. Some
 * payloads are built into request bodies here: a multipart part for file upload and JSON strings
 * for scene configs and device commands. Apart from the service reference the class keeps no state
 * and imposes no call order.
 */
package com.taltatro.smartcampus.common.repository

import com.taltatro.smartcampus.common.util.GsonUtils
import com.taltatro.smartcampus.remote.ISmartCampusService
import com.taltatro.smartcampus.remote.data.AllClass
import com.taltatro.smartcampus.remote.data.AreaListTree
import com.taltatro.smartcampus.remote.data.Base
import com.taltatro.smartcampus.remote.data.CampusAdvice
import com.taltatro.smartcampus.remote.data.Device
import com.taltatro.smartcampus.remote.data.DeviceControlCommands
import com.taltatro.smartcampus.remote.data.DeviceControlDetails
import com.taltatro.smartcampus.remote.data.DictItems
import com.taltatro.smartcampus.remote.data.EnergyMonitor
import com.taltatro.smartcampus.remote.data.EnergyMonitorDetails
import com.taltatro.smartcampus.remote.data.EnvironmentIndexList
import com.taltatro.smartcampus.remote.data.HealthCodeMonitor
import com.taltatro.smartcampus.remote.data.ListPersonnelInfo
import com.taltatro.smartcampus.remote.data.ListScene
import com.taltatro.smartcampus.remote.data.ListSecurityDetectionInfo
import com.taltatro.smartcampus.remote.data.LoginRequest
import com.taltatro.smartcampus.remote.data.LoginResult
import com.taltatro.smartcampus.remote.data.PersonDisinfect
import com.taltatro.smartcampus.remote.data.SaveAvatar
import com.taltatro.smartcampus.remote.data.SaveSceneEnvironmentConfig
import com.taltatro.smartcampus.remote.data.SaveSceneTimerConfig
import com.taltatro.smartcampus.remote.data.SceneConditionDeviceInfo
import com.taltatro.smartcampus.remote.data.SceneEnable
import com.taltatro.smartcampus.remote.data.SceneExecuteDeviceInfo
import com.taltatro.smartcampus.remote.data.SceneListDeviceType
import com.taltatro.smartcampus.remote.data.SceneListTopAreaType
import com.taltatro.smartcampus.remote.data.SchoolInfo
import com.taltatro.smartcampus.remote.data.SchoolPeoples
import com.taltatro.smartcampus.remote.data.SendDeviceCommand2
import com.taltatro.smartcampus.remote.data.StateAlarmList
import com.taltatro.smartcampus.remote.data.StudentAttendanceDetails
import com.taltatro.smartcampus.remote.data.StudentInAndOutTime
import com.taltatro.smartcampus.remote.data.StudentInfo
import com.taltatro.smartcampus.remote.data.SwitchLoginSchoolRequest
import com.taltatro.smartcampus.remote.data.SwitchLoginSchoolResult
import com.taltatro.smartcampus.remote.data.TemperatureMonitor
import com.taltatro.smartcampus.remote.data.TodayAlarmList
import com.taltatro.smartcampus.remote.data.TodayAttendance
import com.taltatro.smartcampus.remote.data.TodayAttendanceDetail
import com.taltatro.smartcampus.remote.data.VaccineInoculation
import com.taltatro.smartcampus.remote.data.VisitorApproval
import com.taltatro.smartcampus.remote.data.VisitorList

import java.io.File
import java.util.LinkedHashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @Desc 远程请求处理仓库
 */
class RemoteRepository(private val service: ISmartCampusService) {

    /**
     * Timestamp and key are forwarded unchanged, and nothing here validates or formats them.
     */
    suspend fun getVerificationCode(
        timestamp: String,
        key: String
    ): Base<String> {
        return service.getVerificationCode(timestamp, key)
    }

    suspend fun fetchSchoolList(): Base<List<SchoolInfo>> {
        return service.fetchSchoolList()
    }

    suspend fun login(loginRequest: LoginRequest): Base<LoginResult> {
        return service.login(loginRequest)
    }

    /**
     * Builds SwitchLoginSchoolRequest from the two ids in openId, schoolId order, so callers never
     * construct the request type themselves.
     */
    suspend fun switchSchoolLogin(
        openId: String, schoolId: String
    ): Base<SwitchLoginSchoolResult> {
        return service.switchLoginSchool(SwitchLoginSchoolRequest(openId, schoolId))
    }

    suspend fun logout(): Base<String> {
        return service.logout()
    }

    suspend fun getAreaTreeList(schoolId: String): Base<List<AreaListTree>> {
        return service.getAreaListTree(schoolId)
    }

    /**
     * The areaId argument selects the service overload. With an area, the three-argument call runs
     * first, and if it yields null the school-wide two-argument call is made instead, so a caller
     * asking for one area can receive school-wide data. Without an area only the school-wide call
     * runs. For example, ("s1", null, "d") makes a single call with "s1" and "d".
     */
    suspend fun getHealthCodeMonitor(
        schoolId: String,
        areaId: String? = null,
        createDate: String
    ): Base<HealthCodeMonitor> {
        if (areaId != null) {
            return service.getHealthCodeMonitor(
                schoolId, areaId, createDate
            ) ?: service.getHealthCodeMonitor(schoolId, createDate)
        } else {
            return service.getHealthCodeMonitor(schoolId, createDate)
        }
    }

    /**
     * Follows the same area-first, school-wide-fallback selection as getHealthCodeMonitor, for
     * PersonDisinfect data.
     */
    suspend fun getPersonDisinfect(
        schoolId: String,
        areaId: String? = null,
        createDate: String
    ): Base<PersonDisinfect> {
        if (areaId != null) {
            return service.getPersonDisinfect(
                schoolId, areaId, createDate
            ) ?: service.getPersonDisinfect(schoolId, createDate)
        } else {
            return service.getPersonDisinfect(schoolId, createDate)
        }
    }

    /**
     * Follows the same fallback pattern for TemperatureMonitor data, and the two-argument call is
     * also what runs when areaId is omitted.
     */
    suspend fun getTemperatureMonitor(
        schoolId: String,
        areaId: String? = null,
        createDate: String
    ): Base<TemperatureMonitor> {
        if (areaId != null) {
            return service.getTemperatureMonitor(
                schoolId, areaId, createDate
            ) ?: service.getTemperatureMonitor(
                schoolId, createDate
            )
        } else {
            return service.getTemperatureMonitor(schoolId, createDate)
        }
    }

    /**
     * Follows the same area-then-school selection for VaccineInoculation data.
     */
    suspend fun getVaccineInoculation(
        schoolId: String,
        areaId: String? = null,
        createDate: String
    ): Base<VaccineInoculation> {
        if (areaId != null) {
            return service.getVaccineInoculation(
                schoolId, areaId, createDate
            ) ?: service.getVaccineInoculation(schoolId, createDate)
        } else {
            return service.getVaccineInoculation(schoolId, createDate)
        }
    }

    suspend fun getAllClass(schoolId: String): Base<AllClass> {
        return service.getAllClass(schoolId)
    }

    suspend fun saveStudentInfo(info: StudentInfo): Base<String> {
        return service.saveStudentInfo(info)
    }

    suspend fun uploadFile(file: File): Base<String> {
        val imgBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val uploadFile =
            MultipartBody.Part.createFormData("file", file.getName(), imgBody)
        return service.uploadFile(uploadFile)
    }

    suspend fun queryDictItemsByCode(
        code: String
    ): Base<DictItems> {
        return service.queryDictItemsByCode(code)
    }

    /**
     * The state argument plays the role areaId has elsewhere. When given, the state-filtered call
     * is tried, and a null result falls back to the unfiltered call for the same school and staff.
     */
    suspend fun getCampusAdvice(
        schoolId: String,
        staffId: String,
        state: String? = null
    ): Base<CampusAdvice> {
        return if (state != null) {
            service.getCampusAdvice(schoolId, staffId, state) ?:
            service.getCampusAdvice(schoolId, staffId)
        } else {
            service.getCampusAdvice(schoolId, staffId)
        }
    }

    /**
     * The pageNo value is a string passed through without parsing, so page arithmetic stays with
     * the caller.
     */
    suspend fun getTodayAlarm(
        schoolId: String,
        pageNo: String
    ): Base<TodayAlarmList> {
        return service.getTodayAlarm(schoolId, pageNo)
    }

    suspend fun getTodayAttendance(
        schoolId: String
    ): Base<TodayAttendance> {
        return service.getTodayAttendance(schoolId)
    }

    suspend fun getTodayAttendanceDetails(
        schoolId: String,
        areaTypeId: String,
        createDate: String,
        attendanceType: String? = null,
        name: String? = null
    ): Base<TodayAttendanceDetail> {
        // Only non-null optional filters go into the map, so an omitted filter is left out
        // entirely rather than sent as empty, and LinkedHashMap keeps the keys in insertion order.
        // For example, attendanceType "1" with name null yields a map holding only attendanceType.
        val map = LinkedHashMap<String, String>()
        if (attendanceType != null) map["attendanceType"] = attendanceType
        if (name != null) map["name"] = name
        return service.getTodayAttendanceDetails(schoolId, areaTypeId, createDate, map)
    }

    suspend fun getStudentAttendanceDetails(
        studentId: String,
        createDate: String,
        type: String
    ): Base<StudentAttendanceDetails> {
        return service.getStudentAttendanceDetails(studentId, createDate, type)
    }

    suspend fun visitorApproval(
        auditStatus: String,
        visitorId: String,
        remarks: String? = null
    ): Base<String> {
        // Converts auditStatus with toInt, so a non-numeric string such as "yes" throws
        // NumberFormatException before any request is made.
        return service.visitorApproval(VisitorApproval(auditStatus.toInt(), visitorId, remarks))
    }

    suspend fun getVisitorList(
        schoolId: String,
        createDateBegin: String? = null,
        createDateEnd: String? = null,
        status: String? = null,
        name: String? = null,
        pageNo: String,
        pageSize: String? = null
    ): Base<VisitorList> {
        // The status argument is stored under the key "auditStatus", while the other filters use
        // their parameter names as keys. The required pageNo goes to the service separately from
        // the map.
        val map = LinkedHashMap<String, String>()
        if (createDateBegin != null) {
            map["createDateBegin"] = createDateBegin
        }
        if (createDateEnd != null) {
            map["createDateEnd"] = createDateEnd
        }
        if (status != null) {
            map["auditStatus"] = status
        }
        if (name != null) {
            map["name"] = name
        }
        if (pageSize != null) {
            map["pageSize"] = pageSize
        }
        return service.getVisitorList(schoolId, pageNo, map)
    }

    /**
     * The pageNo parameter defaults to "1", so callers wanting the first page can omit it, while
     * pageSize is added to the map only when given.
     */
    suspend fun getStateAlarmList(
        schoolId: String,
        alertType: String? = null,
        areaTypeId: String? = null,
        createDateBegin: String? = null,
        createDateEnd: String? = null,
        pageNo: String = "1",
        pageSize: String? = null

    ): Base<StateAlarmList> {
        val map = LinkedHashMap<String, String>()
        if (alertType != null) {
            map["alertType"] = alertType
        }
        if (areaTypeId != null) {
            map["areaTypeId"] = areaTypeId
        }
        if (createDateBegin != null) {
            map["createDateBegin"] = createDateBegin
        }
        if (createDateEnd != null) {
            map["createDateEnd"] = createDateEnd
        }
        if (pageSize != null) {
            map["pageSize"] = pageSize
        }
        return service.getStateAlarmList(schoolId, pageNo, map)
    }

    /**
     * The required areaTypeId is passed separately, and only flgAbnormal and areaName are optional
     * map entries, with flgAbnormal inserted first.
     */
    suspend fun getRealTimeEnvironmentStatusList(
        schoolId: String,
        areaTypeId: String,
        areaName: String? = null,
        flgAbnormal: String? = null

    ): Base<EnvironmentIndexList> {
        val map = LinkedHashMap<String, String>()
        if (flgAbnormal != null) {
            map["flgAbnormal"] = flgAbnormal
        }
        if (areaName != null) {
            map["areaName"] = areaName
        }
        return service.getRealTimeEnvironmentStatusList(schoolId, areaTypeId, map)
    }

    /**
     * Returns List<AreaListTree>, the same element type as getAreaTreeList,
     * fetchListExecuteAreaInfo and fetchListAntiepidemicDetectionArea, so one tree consumer can
     * handle all four results.
     */
    suspend fun getListSecurityDetectionArea(schoolId: String): Base<List<AreaListTree>> {
        return service.getListSecurityDetectionArea(schoolId)
    }

    /**
     * Unlike the other paged methods, pageNo here is optional and lives in the map, so leaving it
     * null sends no page number at all.
     */
    suspend fun getListSecurityDetectionInfo(
        schoolId: String,
        areaId: String,
        createDateBegin: String,
        createDateEnd: String,
        eventType: String? = null,
        pageNo: String? = null,
        pageSize: String? = null,
        name: String? = null,
    ): Base<ListSecurityDetectionInfo> {
        val map = LinkedHashMap<String, String>()
        if (eventType != null) {
            map["eventType"] = eventType
        }
        if (pageNo != null) {
            map["pageNo"] = pageNo
        }
        if (pageSize != null) {
            map["pageSize"] = pageSize
        }
        if (name != null) {
            map["name"] = name
        }
        // The service receives areaId ahead of schoolId, the reverse of this method's own
        // parameter order, so editing either signature means keeping that mapping intact.
        return service.getListSecurityDetectionInfo(
            areaId,
            schoolId,
            createDateBegin,
            createDateEnd,
            map
        )
    }

    /**
     * Every filter, including areaId, is optional, so with all of them null the map is empty and
     * only schoolId is sent.
     */
    suspend fun getPersonnelInfo(
        schoolId: String,
        areaId: String? = null,
        type: String? = null,
        createDateBegin: String? = null,
        createDateEnd: String? = null,
        name: String? = null,
    ): Base<List<ListPersonnelInfo>> {
        val map = LinkedHashMap<String, String>()
        if (areaId != null) {
            map["areaId"] = areaId
        }
        if (type != null) {
            map["type"] = type
        }
        if (createDateBegin != null) {
            map["createDateBegin"] = createDateBegin
        }
        if (createDateEnd != null) {
            map["createDateEnd"] = createDateEnd
        }
        if (name != null) {
            map["name"] = name
        }
        return service.getPersonnelInfo(schoolId, map)
    }

    /**
     * The areaName argument chooses the overload. When it is present, the named call is tried, and
     * a null result falls back to the call keyed only by area type and date.
     */
    suspend fun getEnergyMonitor(
        areaTypeId: String,
        createDate: String,
        areaName: String? = null,
    ): Base<EnergyMonitor> {
        return if (areaName != null) {
            service.getEnergyMonitor(areaTypeId, createDate, areaName) ?: service.getEnergyMonitor(
                areaTypeId,
                createDate
            )
        } else {
            service.getEnergyMonitor(areaTypeId, createDate)
        }
    }

    /**
     * The month argument follows the same pattern: the month-scoped call runs first, and the
     * unscoped call runs if that yields null or if month is absent.
     */
    suspend fun getEnergyMonitorDetails(
        areaId: String,
        createDate: String,
        month: String? = null,
    ): Base<EnergyMonitorDetails> {
        return if (month != null) {
            service.getEnergyMonitorDetails(areaId, createDate, month) ?:
            service.getEnergyMonitorDetails(areaId, createDate)
        } else {
            service.getEnergyMonitorDetails(areaId, createDate)
        }
    }

    /**
     * The pageSize parameter defaults to "10", so it is sent unless the caller explicitly passes
     * null, and name is optional. The service gets the map before pageNo, a different position
     * than in getVisitorList.
     */
    suspend fun getPeopleInfo(
        schoolId: String,
        type: String,
        name: String? = null,
        pageNo: String,
        pageSize: String? = "10",
    ): Base<SchoolPeoples> {
        val map = LinkedHashMap<String, String>()
        if (name != null) {
            map["name"] = name
        }
        if (pageSize != null) {
            map["pageSize"] = pageSize
        }
        return service.getPeopleInfo(schoolId, type, map, pageNo)
    }

    suspend fun getListStudentInAndOutTime(
        studentId: String,
        createDateBegin: String,
        createDateEnd: String,
    ): Base<List<StudentInAndOutTime>> {
        return service.getListStudentInAndOutTime(studentId, createDateBegin, createDateEnd)
    }

    /**
     * Parameters arrive as id, headPortrait, but SaveAvatar is built as headPortrait, id, so that
     * constructor order must be kept when editing.
     */
    suspend fun saveAvatar(
        id: String,
        headPortrait: String
    ): Base<String> {
        return service.saveAvatar(SaveAvatar(headPortrait, id))
    }

    /**
     * The only optional filter is deviceName, so a null name gives an empty map.
     */
    suspend fun getDeviceInArea(
        schoolId: String,
        areaId: String,
        deviceName: String? = null
    ): Base<List<Device>> {
        val map = LinkedHashMap<String, String>()
        if (deviceName != null) map["deviceName"] = deviceName
        return service.getDevicesInArea(schoolId, areaId, map)
    }

    suspend fun controlDevices(
        controlCommands: DeviceControlCommands
    ): Base<String> {
        return service.controlDevices(controlCommands)
    }

    /**
     * With an areaTypeId, the area-type call is tried first and its result returned if non-null.
     * Otherwise, or when no areaTypeId is given, the school-wide call runs, so a null areaTypeId
     * and a null scoped result end at the same request.
     */
    suspend fun getListScene(
        schoolId: String,
        areaTypeId: String? = null
    ): Base<List<ListScene>> {
        if (areaTypeId != null) {
            val result =
                service.getListScene(schoolId, areaTypeId)
            if (result != null) {
                return result
            }
        }
        return service.getListScene(schoolId)
    }

    /**
     * Both this method and fetchListExecuteDeviceType return List<SceneListDeviceType>, differing
     * only in which service call they make.
     */
    suspend fun fetchListConditionDeviceType(): Base<List<SceneListDeviceType>> {
        return service.getListConditionDeviceType()
    }

    suspend fun fetchListExecuteDeviceType(): Base<List<SceneListDeviceType>> {
        return service.getListExecuteDeviceType()
    }

    suspend fun fetchListExecuteAreaInfo(
        productId: String, schoolId: String
    ): Base<List<AreaListTree>> {
        return service.getListExecuteAreaInfo(productId, schoolId)
    }

    /**
     * The config is serialized by GsonUtils and sent as a raw application/json body, so the JSON
     * shape is exactly what GsonUtils.toJson produces for SaveSceneTimerConfig.
     */
    suspend fun saveSceneTimerConfig(config: SaveSceneTimerConfig): Base<String> {
        val body = GsonUtils.toJson(config)
            .toRequestBody("application/json".toMediaType())
        return service.saveSceneTimerConfig(body)
    }

    /**
     * Builds the JSON body the same way as saveSceneTimerConfig, here for
     * SaveSceneEnvironmentConfig.
     */
    suspend fun saveSceneEnvironmentConfig(config: SaveSceneEnvironmentConfig): Base<String> {
        val body = GsonUtils.toJson(config)
            .toRequestBody("application/json".toMediaType())
        return service.saveSceneEnvironmentConfig(body)
    }

    /**
     * The Int enableStatus goes straight into SceneEnable, with no range check here.
     */
    suspend fun enableScene(configId: String, enableStatus: Int): Base<String> {
        return service.enableScene(SceneEnable(configId, enableStatus))
    }

    suspend fun deleteScene(configId: String): Base<String> {
        return service.deleteScene(configId)
    }

    suspend fun fetchListAntiepidemicDetectionArea(
        schoolId: String
    ): Base<List<AreaListTree>> {
        return service.getListAntiepidemicDetectionArea(schoolId)
    }

    /**
     * Returns a SaveSceneTimerConfig, the same type saveSceneTimerConfig sends, so a fetched
     * config can be edited and passed back through that method.
     */
    suspend fun fetchTimerConfigEditData(sceneConfigId: String): Base<SaveSceneTimerConfig> {
        return service.fetchTimerConfigEditData(sceneConfigId)
    }

    suspend fun fetchEnvironmentalConfigEditData(
        sceneConfigId: String
    ): Base<SaveSceneEnvironmentConfig> {
        return service.fetchEnvironmentalConfigEditData(sceneConfigId)
    }

    /**
     * The areaIds value is a single string passed as-is. When given, the area-filtered call is
     * tried, and a null result falls back to the call with only productId and schoolId.
     */
    suspend fun fetchSceneExecuteDeviceInfoList(
        productId: String, schoolId: String, areaIds: String? = null
    ): Base<List<SceneExecuteDeviceInfo>> {
        if (areaIds != null) {
            val result =
                service.listSceneExecuteDeviceInfo(productId, schoolId, areaIds)
            if (result != null) {
                return result
            }
        }
        return service.listSceneExecuteDeviceInfo(productId, schoolId)
    }

    suspend fun fetchSceneConditionDeviceInfoList(productId: String, schoolId: String): Base<List<SceneConditionDeviceInfo>> {
        return service.listSceneConditionDeviceInfo(productId, schoolId)
    }

    /**
     * Without externalDeviceId only the deviceId call runs. With one, the two-id call is tried
     * first, and a null result repeats the request with deviceId alone.
     */
    suspend fun fetchDeviceControlDetails(
        deviceId: String,
        externalDeviceId: String? = null
    ): Base<DeviceControlDetails> {
        if (externalDeviceId == null) {
            return service.fetchDeviceControlDetails(deviceId)
        }
        return service.fetchDeviceControlDetails(deviceId, externalDeviceId)
            ?: service.fetchDeviceControlDetails(
                deviceId
            )
    }

    suspend fun sendControlDeviceCommand2(
        deviceId: String,
        identifier: String,
        dataType: String,
        command: Any?
    ): Base<String> {
        // Arguments are reordered into Command(command, dataType, deviceId, identifier), wrapped
        // as the only element of a list in SendDeviceCommand2, and then JSON-encoded. For example,
        // ("d1", "power", "bool", true) produces a body whose single command carries true, "bool",
        // "d1", "power". Because command is Any?, its JSON form depends on how GsonUtils
        // serializes that runtime value, null included.
        val commandItem = SendDeviceCommand2.Command(command, dataType, deviceId, identifier)
        val deviceCommand = SendDeviceCommand2(listOf(commandItem))
        val body = GsonUtils.toJson(deviceCommand).toRequestBody("application/json".toMediaType())
        return service.sendDeviceCommand2(body)
    }

    suspend fun fetchSceneListTopAreaType(schoolId: String): Base<List<SceneListTopAreaType>> {
        return service.fetchSceneListTopAreaType(schoolId)
    }
}

/*
 * Declares the app's HTTP API as a Retrofit interface, and Retrofit generates its implementation.
 * Each suspend method maps to one path resolved against the client's base URL. @Query and
 * @QueryMap arguments become URL parameters, and @Body arguments are serialized as the request
 * body. Every reply is wrapped in Base<T>, and school and area IDs are passed explicitly per call,
 * while getVerificationCode puts its first argument into the header named by
 * Constant.HEADER_TOKEN. Calls must run in a coroutine; Retrofit throws on a non-2xx status, and a
 * null body raises an exception, so every return type is declared without ?.
 */
package com.taltatro.smartcampus.remote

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

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * des: 智慧校园
 */
interface ISmartCampusService {
    /**
     * Takes no arguments, so the request carries nothing beyond what the Retrofit client itself
     * attaches; the result is a list of SchoolInfo with a non-null declared type.
     */
    @GET("app/listLoginSchool")
    suspend fun fetchSchoolList(): Base<List<SchoolInfo>>

    /**登录**/
    @POST("app/login")
    suspend fun login(@Body req: LoginRequest): Base<LoginResult>

    /**退出登录**/
    @GET("app/logout")
    suspend fun logout():Base<String>
    /**保存家长头像**/
    @POST("app/school/saveHeadPortrait")
    suspend fun saveAvatar(@Body req: SaveAvatar): Base<String>

    /**获取学校今日考勤**/
    @GET("app/school/todayAttendance")
    suspend fun getTodayAttendance(@Query("schoolId") schoolId: String): Base<TodayAttendance>

    /**查询学校校园提醒**/
    @GET("app/school/campusAdvice")
    suspend fun getCampusAdvice(
        @Query("schoolId") schoolId: String,
        @Query("staffId") staffId: String,
        @Query("state") state: String
    ): Base<CampusAdvice>
    /**
     * Same endpoint without state: Retrofit then leaves the state parameter out of the URL
     * entirely, whereas calling the three-argument version with an empty string would still send
     * state= with no value. Kotlin picks the overload by argument count.
     */
    @GET("app/school/campusAdvice")
    suspend fun getCampusAdvice(
        @Query("schoolId") schoolId: String,
        @Query("staffId") staffId: String
    ): Base<CampusAdvice>

    /**获取学校今日考勤详情(所有人物拆线率)**/
    @GET("app/school/todayAttendanceDetails")
    suspend fun getTodayAttendanceDetails(
        @Query("schoolId") schoolId:String, @Query("areaTypeId") areaTypeId:String,
        @Query("createDate") createDate:String, @QueryMap queryMap:Map<String, String>
    ): Base<TodayAttendanceDetail>

    /**获取校园在学生档案列表**/
    @GET("app/listAllClass")
    suspend fun getAllClass(@Query("schoolId") schoolId:String): Base<AllClass>

    //人员信息相关
    /**获取人员信息**/
    @GET("app/school/listSchoolPeoples")
    suspend fun getPeopleInfo(
        @Query("schoolId") schoolId:String, @Query("type") type:String,
        @QueryMap map:MutableMap<String, String>, @Query("pageNo") pageNo:String): Base<SchoolPeoples>

    /**获取单个学生签到信息**/
    @GET("app/listStudentInAndOutTime")
    suspend fun getListStudentInAndOutTime(
        @Query("studentId") studentId:String,
        @Query("createDateBegin") createDateBegin:String,
        @Query("createDateEnd") createDateEnd:String
    ): Base<List<StudentInAndOutTime>>

    //校园安防相关
    /**获取校园安防**/
    @GET("app/school/listSecurityDetectionInfo")
    suspend fun getListSecurityDetectionInfo(
        @Query("areaTypeId") areaTypeId:String, @Query("schoolId") schoolId:String,
        @Query("createDateBegin") createDateBegin:String, @Query("createDateEnd") createDateEnd:String,
        @QueryMap map:Map<String, String>
    ): Base<ListSecurityDetectionInfo>

    @GET("app/school/listSecurityDetectionArea")
    suspend fun getListSecurityDetectionArea(@Query("schoolId") schoolId:String):Base<List<AreaListTree>>

    /**父母获取自己孩子的出勤情况**/
    @GET("app/school/studentAttendanceDetails")
    suspend fun getStudentAttendanceDetails(
        @Query("studentId") studentId:String,
        @Query("createDate") createDate:String,
        @Query("type") type:String
    ): Base<StudentAttendanceDetails>

    /**获取学校实时环境状态列表**/
    @GET("app/school/listRealTimeEnvironmentStatus")
    suspend fun getRealTimeEnvironmentStatusList(
        @Query("schoolId") schoolId: String,
        @Query("areaTypeId") areaTypeId: String,
        @QueryMap queryMap: Map<String, String>
    ): Base<EnvironmentIndexList>

    /**获取学校教室实时状态告警列表**/
    @GET("app/school/listStateAlarm")
    suspend fun getStateAlarmList(
        @Query("schoolId") schoolId: String,
        @Query("pageNo") pageNo:String,
        @QueryMap queryMap: Map<String, String>
    ): Base<StateAlarmList>

    /**获取学生信息及监护人信息**/
    @GET("app/school/personnelInfo")
    suspend fun getPersonnelInfo(@Query("schoolId") schoolId: String, @QueryMap queryMap:Map<String, String>): Base<List<ListPersonnelInfo>>

    /**更新学生信息**/
    @POST("app/saveStudentInfo")
    suspend fun saveStudentInfo(@Body info: StudentInfo): Base<String>

    /**获取校园区域树**/
    @GET("app/school/listAreaTree")
    suspend fun getAreaListTree(@Query("schoolId") schoolId:String): Base<List<AreaListTree>>

    /**获取区域内所有设备信息**/
    @GET("app/school/listAreaDeviceControl")
    suspend fun getDevicesInArea(
        @Query("schoolId") schoolId:String,
        @Query("areaId") areaId:String,
        @QueryMap map:Map<String, String>
    ): Base<List<Device>>

    /**
     * Serializes DeviceControlCommands through the converter the Retrofit instance was built with;
     * compare sendDeviceCommand2, which posts a caller-built RequestBody to a separate path and
     * bypasses that converter.
     */
    @POST("app/school/sendDeviceCommand")
    suspend fun controlDevices(@Body commands: DeviceControlCommands): Base<String>

    /**
     * Two overloads hit the same path: this one sends both deviceId and externalDeviceId, the next
     * only deviceId. The same with-or-without pattern repeats below for the energy, health-code,
     * temperature, vaccine, disinfection and scene queries.
     */
    @GET("app/deviceControlDetails")
    suspend fun fetchDeviceControlDetails(
        @Query("deviceId") deviceId: String,
        @Query("externalDeviceId") externalDeviceId: String,
    ): Base<DeviceControlDetails>

    @GET("app/deviceControlDetails")
    suspend fun fetchDeviceControlDetails(
        @Query("deviceId") deviceId: String,
    ): Base<DeviceControlDetails>

    @GET("sys/randomImage/{key}")
    suspend fun getVerificationCode(
        @Header(Constant.HEADER_TOKEN) timestamp: String,
        @Path("key") key: String
    ): Base<String>

    @GET("app/school/energyMonitor")
    suspend fun getEnergyMonitor(
        @Query("areaTypeId") areaTypeId: String,
        @Query("createDate") createDate: String,
        @Query("areaName") areaName: String
    ): Base<EnergyMonitor>

    @GET("app/school/energyMonitor")
    suspend fun getEnergyMonitor(
        @Query("areaTypeId") areaTypeId: String,
        @Query("createDate") createDate: String,
    ): Base<EnergyMonitor>

    @GET("app/school/energyMonitorDetails")
    suspend fun getEnergyMonitorDetails(
        @Query("areaId") areaId: String,
        @Query("createDate") createDate: String,
        @Query("month") month: String
    ): Base<EnergyMonitorDetails>

    @GET("app/school/energyMonitorDetails")
    suspend fun getEnergyMonitorDetails(
        @Query("areaId") areaId: String,
        @Query("createDate") createDate: String,
    ): Base<EnergyMonitorDetails>

    @GET("app/getHealthCodeMonitor")
    suspend fun getHealthCodeMonitor(
        @Query("schoolId") schoolId: String,
        @Query("areaId") areaId: String,
        @Query("createDate") createDate: String
    ): Base<HealthCodeMonitor>

    @GET("app/getHealthCodeMonitor")
    suspend fun getHealthCodeMonitor(
        @Query("schoolId") schoolId: String,
        @Query("createDate") createDate: String,
    ): Base<HealthCodeMonitor>

    @GET("app/getTemperatureMonitor")
    suspend fun getTemperatureMonitor(
        @Query("schoolId") schoolId: String,
        @Query("areaId") areaId: String,
        @Query("createDate") createDate: String
    ): Base<TemperatureMonitor>

    @GET("app/getTemperatureMonitor")
    suspend fun getTemperatureMonitor(
        @Query("schoolId") schoolId: String,
        @Query("createDate") createDate: String,
    ): Base<TemperatureMonitor>

    @GET("app/getVaccineInoculation")
    suspend fun getVaccineInoculation(
        @Query("schoolId") schoolId: String,
        @Query("areaId") areaId: String,
        @Query("createDate") createDate: String
    ): Base<VaccineInoculation>

    @GET("app/getVaccineInoculation")
    suspend fun getVaccineInoculation(
        @Query("schoolId") schoolId: String,
        @Query("createDate") createDate: String,
    ): Base<VaccineInoculation>

    @GET("app/getPersonDisinfect")
    suspend fun getPersonDisinfect(
        @Query("schoolId") schoolId: String,
        @Query("areaId") areaId: String,
        @Query("createDate") createDate: String
    ): Base<PersonDisinfect>

    @GET("app/getPersonDisinfect")
    suspend fun getPersonDisinfect(
        @Query("schoolId") schoolId: String,
        @Query("createDate") createDate: String,
    ): Base<PersonDisinfect>

    @GET("app/school/listAntiepidemicDetectionArea")
    suspend fun getListAntiepidemicDetectionArea(
        @Query("schoolId") schoolId: String
    ): Base<List<AreaListTree>>

    @GET("app/school/todayAlarm")
    suspend fun getTodayAlarm(
        @Query("schoolId") schoolId: String,
        @Query("pageNo") pageNo: String
    ): Base<TodayAlarmList>

    @GET("app/school/listVisitor")
    suspend fun getVisitorList(
        @Query("schoolId") schoolId: String,
        @Query("pageNo") pageNo: String,
        @QueryMap queryMao:Map<String, String>
    ):Base<VisitorList>

    @POST("app/school/visitorApproval")
    suspend fun visitorApproval(
        @Body body:VisitorApproval
    ):Base<String>

    //场景联动
    @GET("app/school/scene/listScene")
    suspend fun getListScene(@Query("schoolId") schoolId:String,
                             @Query("areaTypeId") areaTypeId:String): Base<List<ListScene>>

    @GET("app/school/scene/listScene")
    suspend fun getListScene(@Query("schoolId") schoolId:String): Base<List<ListScene>>

    @POST("app/school/scene/updateSceneConfigEnableStatus")
    suspend fun enableScene(@Body enable: SceneEnable): Base<String>

    /**
     * The server receives the ID under the query key sceneConfigId, not configId; the Kotlin
     * parameter name plays no part in the request. The reply is a Base<String> with a non-null
     * declared type.
     */
    @GET("app/school/scene/deleteScene")
    suspend fun deleteScene(@Query("sceneConfigId") configId:String): Base<String>

    /**
     * Returns the stored timer scene as SaveSceneTimerConfig for editing; saving goes back through
     * saveSceneTimerConfig, which accepts only a RequestBody, so the caller must serialize the
     * edited object itself.
     */
    @GET("app/school/scene/timerConfigEditData")
    suspend fun fetchTimerConfigEditData(@Query("sceneConfigId") sceneConfigId: String):
            Base<SaveSceneTimerConfig>

    /**
     * Environment-condition counterpart of the timer fetch above, returning
     * SaveSceneEnvironmentConfig; its save call, saveSceneEnvironmentConfig, likewise takes a raw
     * RequestBody built by the caller.
     */
    @GET("app/school/scene/environmentalConfigEditData")
    suspend fun fetchEnvironmentalConfigEditData(@Query("sceneConfigId") sceneConfigId: String):
            Base<SaveSceneEnvironmentConfig>


    /**
     * Fetches SceneListTopAreaType entries for one school; the list type is declared non-null, so
     * an empty HTTP body raises an exception instead of returning null.
     */
    @GET("app/school/scene/listSceneListTopAreaType")
    suspend fun fetchSceneListTopAreaType(@Query("schoolId") schoolId: String):
            Base<List<SceneListTopAreaType>>

    /**
     * Posts the RequestBody exactly as given, with no Retrofit converter involved, so the caller
     * fixes both the encoded content and its media type.
     */
    @POST("app/school/scene/saveSceneEnvironmentConfig")
    suspend fun saveSceneEnvironmentConfig(@Body config: RequestBody):
            Base<String>

    /**
     * Same raw-body contract as saveSceneEnvironmentConfig: Retrofit sends the caller's
     * RequestBody unchanged to the timer save path.
     */
    @POST("app/school/scene/saveSceneTimerConfig")
    suspend fun saveSceneTimerConfig(@Body config: RequestBody): Base<String>

    /**
     * Takes no parameters, so the device types listed are not narrowed by school in the URL; the
     * execute-side list comes from the separate path below.
     */
    @GET("app/school/scene/listConditionDeviceType")
    suspend fun getListConditionDeviceType():Base<List<SceneListDeviceType>>

    /**
     * Execute-side counterpart of getListConditionDeviceType; both return SceneListDeviceType
     * lists, kept apart only by the path the server answers on.
     */
    @GET("app/school/scene/listExecuteDeviceType")
    suspend fun getListExecuteDeviceType():Base<List<SceneListDeviceType>>

    /**
     * Both IDs go as query parameters; the areas come back as AreaListTree, the same type the
     * area-tree and detection-area queries return.
     */
    @GET("app/school/scene/listExecuteAreaInfo")
    suspend fun getListExecuteAreaInfo(@Query("productId") productId: String,
                                       @Query("schoolId") schoolId:String):Base<List<AreaListTree>>

    /**
     * Condition-side device lookup keyed by productId and schoolId; unlike the execute-side lookup
     * below, it has no area-filtered overload.
     */
    @GET("app/school/scene/listSceneConditionDeviceInfo")
    suspend fun listSceneConditionDeviceInfo(@Query("productId") productId: String,
                                             @Query("schoolId") schoolId:String):Base<List<SceneConditionDeviceInfo>>

    /**
     * Unfiltered version: without areaIds, Retrofit sends only productId and schoolId.
     */
    @GET("app/school/scene/listSceneExecuteDeviceInfo")
    suspend fun listSceneExecuteDeviceInfo(@Query("productId") productId: String,
                                           @Query("schoolId") schoolId:String):Base<List<SceneExecuteDeviceInfo>>

    /**
     * areaIds is one query value: Retrofit URL-encodes the string as given and never splits it, so
     * several IDs must already be joined into it by the caller.
     */
    @GET("app/school/scene/listSceneExecuteDeviceInfo")
    suspend fun listSceneExecuteDeviceInfo(@Query("productId") productId: String,
                                           @Query("schoolId") schoolId:String,
                                           @Query("areaIds") areaIds:String):Base<List<SceneExecuteDeviceInfo>>

    @Multipart
    @POST("app/upload")
    suspend fun uploadFile(@Part filePart: MultipartBody.Part): Base<String>

    /**
     * Takes a prebuilt RequestBody for the second device-command path, so unlike controlDevices
     * the caller serializes the command and sets its media type.
     */
    @POST("app/school/sendDeviceCommand2")
    suspend fun sendDeviceCommand2(@Body body: RequestBody):Base<String>

    /**
     * Looks up dictionary items by a single code; the string is sent URL-encoded as the code query
     * parameter.
     */
    @GET("app/queryDictItemsByCode")
    suspend fun queryDictItemsByCode(@Query("code") code: String):Base<DictItems>

    /**
     * Sends SwitchLoginSchoolRequest as the serialized body and returns SwitchLoginSchoolResult;
     * whatever must be done with that result afterwards is left to the caller.
     */
    @POST("app/switchLoginSchool")
    suspend fun switchLoginSchool(@Body request: SwitchLoginSchoolRequest): Base<SwitchLoginSchoolResult>

}

/*
 * Turns responses from a remote repository into UI states for scene features: listing scenes,
 * choosing condition and execution device types, areas and devices, saving timer and environment
 * configs, enabling or deleting a scene, and loading a config for editing. Every method follows
 * the same path: it calls one suspend repository method, reads the returned envelope's code,
 * message and result, and either maps result into UI data or passes it through unchanged. A code
 * of 0 or 200 with a non-null result becomes Success. A null result becomes a Failure with code
 * -1936, any other code becomes a Failure carrying the server's code and message, and any thrown
 * exception other than cancellation is printed and returned as a Failure. The only state is the
 * repository, so the methods can be called in any order.
 */
package com.taltatro.smartcampus.domain

import com.taltatro.smartcampus.base.data.UiDataArea
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.base.data.UiDataListScene
import com.taltatro.smartcampus.base.data.UiDataSceneEnable
import com.taltatro.smartcampus.business.scene.UiDataListSceneDeviceType
import com.taltatro.smartcampus.business.scene.UiDataSceneDeviceInfo
import com.taltatro.smartcampus.common.Constant
import com.taltatro.smartcampus.common.base.BaseDomain
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.remote.ServiceException
import com.taltatro.smartcampus.remote.data.SaveSceneEnvironmentConfig
import com.taltatro.smartcampus.remote.data.SaveSceneTimerConfig
import com.taltatro.smartcampus.remote.data.SceneListTopAreaType
import kotlin.coroutines.cancellation.CancellationException

/**
 * Each method catches its own exceptions, except cancellation, and returns a UIState, so callers
 * branch on Success or Failure instead of wrapping calls in try/catch.
 */
class SceneDomain(private val remoteRepository: RemoteRepository) : BaseDomain() {

    /**
     * Lists a school's scenes. When areaTypeId is null it is passed to the repository as null, so
     * applying or skipping the area-type filter is left to the repository.
     */
    suspend fun fetchListScene(
        schoolId: String,
        areaTypeId: String? = null
    ): UIState<List<UiDataListScene>> {
        return try {
            // with makes the response envelope the receiver, so code, message and result below are
            // the envelope's own fields.
            with(remoteRepository.getListScene(schoolId, areaTypeId)) {
                // Both 0 and 200 count as success. Any other value, such as 500, goes to the else
                // branch even if a result is present.
                if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                    // run only executes when the payload is non-null. A null payload reaches the
                    // elvis and gives the -1936 failure, so a success code with no body is still a
                    // failure. An empty list is non-null and becomes Success of an empty list.
                    result?.run {
                        Success(this.map {
                            // Nullable strings become "" through orEmpty, so the UI never receives
                            // null text. The color, delaySeconds, priority, flgEnable and
                            // sceneType fields pass through with their original values.
                            UiDataListScene(
                                it.deviceInfos.map {
                                    // Each scene's device infos are mapped in the order the server
                                    // sent them, with the same null-to-empty rule for strings.
                                    UiDataListScene.UiDataListSceneDeviceInfo(
                                        it.areaId.orEmpty(),
                                        it.areaName.orEmpty(),
                                        it.color,
                                        it.dataType.orEmpty(),
                                        it.delaySeconds,
                                        it.deviceId.orEmpty(),
                                        it.deviceIdentifier.orEmpty(),
                                        it.deviceName.orEmpty(),
                                        it.devicePic.orEmpty(),
                                        it.deviceProName.orEmpty(),
                                        it.deviceProValue.orEmpty(),
                                        it.priority,
                                        it.productId.orEmpty(),
                                        it.productName.orEmpty()
                                    )
                                },
                                it.flgEnable,
                                it.id.orEmpty(),
                                it.remarks.orEmpty(),
                                it.sceneName.orEmpty(),
                                it.sceneType,
                            )
                        })
                    } ?: Failure(ServiceException(-1936, "获取数据出错"))
                } else {
                    // The server's own code and message are kept, so a response with code 401
                    // becomes ServiceException(401, message) and the UI can show the server's
                    // text.
                    Failure(ServiceException(code, message))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            // The trace is printed before the exception is wrapped. This branch covers both
            // network or parsing errors from the repository and errors thrown while mapping.
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * Takes no arguments. Each device type is reduced to its picture, id and name, with null
     * strings turned into "".
     */
    suspend fun fetchListConditionDeviceType(): UIState<List<UiDataListSceneDeviceType>> {
        return try {
            with(remoteRepository.fetchListConditionDeviceType()) {
                if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                    result?.run {
                        Success(this.map {
                            UiDataListSceneDeviceType(
                                it.devicePic.orEmpty(),
                                it.id.orEmpty(),
                                it.name.orEmpty()
                            )
                        })
                    } ?: Failure(ServiceException(-1936, "获取数据出错"))
                } else {
                    Failure(ServiceException(code, message))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * Uses the same mapping as the condition types but reads from the execution endpoint. Both
     * methods return UiDataListSceneDeviceType, so one list UI can show either.
     */
    suspend fun fetchListExecuteDeviceType(): UIState<List<UiDataListSceneDeviceType>> {
        return try {
            with(remoteRepository.fetchListExecuteDeviceType()) {
                if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                    result?.run {
                        Success(this.map {
                            UiDataListSceneDeviceType(
                                it.devicePic.orEmpty(),
                                it.id.orEmpty(),
                                it.name.orEmpty()
                            )
                        })
                    } ?: Failure(ServiceException(-1936, "获取数据出错"))
                } else {
                    Failure(ServiceException(code, message))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }


    /**
     * Returns two levels for a product within a school: area types, each holding its own list of
     * areas.
     */
    suspend fun fetchListExecuteAreaInfo(
        productId: String,
        schoolId: String
    ): UIState<List<UiDataAreaListTree>> {
        return try {
            with(remoteRepository.fetchListExecuteAreaInfo(productId, schoolId)) {
                if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                    result?.run {
                        Success(this.map {
                            UiDataAreaListTree(
                                it.areaList.map {
                                    UiDataArea(
                                        it.areaId.orEmpty(),
                                        it.areaName.orEmpty()
                                    )
                                },
                                it.areaTypeId.orEmpty(),
                                it.areaTypeName.orEmpty(),
                                it.logo.orEmpty()
                            )
                        })
                    } ?: Failure(ServiceException(-1936, "获取数据出错"))
                } else {
                    Failure(ServiceException(code, message))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * The repository takes productId before schoolId, which is the reverse of this method's
     * parameter order. Keep the arguments in the order shown when editing. A null areaIds is
     * forwarded unchanged.
     */
    suspend fun fetchSceneExecuteDeviceList(
        schoolId: String,
        productId: String,
        areaIds: String? = null
    ): UIState<List<UiDataSceneDeviceInfo>> {
        return try {
            with(
                remoteRepository.fetchSceneExecuteDeviceInfoList(
                    productId,
                    schoolId,
                    areaIds
                )
            ) {
                // The success test and failure handling match the other methods. Only the
                // three-level mapping inside differs.
                if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                    result?.run {
                        Success(this.map {
                            UiDataSceneDeviceInfo(
                                it.areaId.orEmpty(),
                                it.areaName.orEmpty(),
                                it.attributes?.map {
                                    UiDataSceneDeviceInfo.Attribute(
                                        it.color ?: 0,
                                        it.dataType.orEmpty(),
                                        it.deviceProName.orEmpty(),
                                        it.identifier.orEmpty(),
                                        it.values?.map {
                                            UiDataSceneDeviceInfo.Attribute.Value(
                                                it.maxValue ?: 0,
                                                it.minValue ?: 0,
                                                it.name.orEmpty(),
                                                it.value.orEmpty()
                                            )
                                        } ?: listOf()
                                    )
                                } ?: listOf(),
                                it.deviceName.orEmpty(),
                                it.id.orEmpty()
                            )
                        })
                    } ?: Failure(
                        ServiceException(
                            -1936,
                            "获取数据出错"
                        )
                    )
                } else {
                    Failure(ServiceException(code, message))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }


    /**
     * Builds the same device, attribute and value tree as the execution list, with the same
     * defaults, but takes no area filter.
     */
    suspend fun fetchSceneConditionDeviceInfoList(
        schoolId: String,
        productId: String
    ): UIState<List<UiDataSceneDeviceInfo>> {
        return try {
            with(
                remoteRepository.fetchSceneConditionDeviceInfoList(
                    productId,
                    schoolId,
                )
            ) {
                if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                    result?.run {
                        Success(this.map {
                            UiDataSceneDeviceInfo(
                                it.areaId.orEmpty(),
                                it.areaName.orEmpty(),
                                it.attributes?.map {
                                    // Attribute mapping here repeats the execution version
                                    // exactly. If the defaults change in one method, change them
                                    // in the other so both lists behave alike.
                                    UiDataSceneDeviceInfo.Attribute(
                                        it.color ?: 0,
                                        it.dataType.orEmpty(),
                                        it.deviceProName.orEmpty(),
                                        it.identifier.orEmpty(),
                                        it.values?.map {
                                            UiDataSceneDeviceInfo.Attribute.Value(
                                                it.maxValue ?: 0,
                                                it.minValue ?: 0,
                                                it.name.orEmpty(),
                                                it.value.orEmpty()
                                            )
                                        } ?: listOf()
                                    )
                                } ?: listOf(),
                                it.deviceName.orEmpty(),
                                it.id.orEmpty()
                            )
                        })
                    } ?: Failure(
                        ServiceException(
                            -1936,
                            "获取数据出错"
                        )
                    )
                } else {
                    Failure(ServiceException(code, message))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * Returns the server's result string unchanged. A success code with a null result is still
     * reported as the -1936 failure, so callers never receive Success(null).
     */
    suspend fun saveSceneTimerConfig(config: SaveSceneTimerConfig): UIState<String> {
        return try {
            with(
                remoteRepository.saveSceneTimerConfig(config)
            ) {
                if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                    result?.run {
                        Success(this)
                    } ?: Failure(
                        ServiceException(
                            -1936,
                            "获取数据出错"
                        )
                    )
                } else {
                    Failure(ServiceException(code, message))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }


    /**
     * Mirrors saveSceneTimerConfig for environment configs, with the same success and failure
     * rules.
     */
    suspend fun saveSceneEnvironmentConfig(config: SaveSceneEnvironmentConfig): UIState<String> {
        return try {
            with(
                remoteRepository.saveSceneEnvironmentConfig(config)
            ) {
                if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                    result?.run {
                        Success(this)
                    } ?: Failure(
                        ServiceException(
                            -1936,
                            "获取数据出错"
                        )
                    )
                } else {
                    Failure(ServiceException(code, message))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * The Boolean is sent as 1 or 0. The returned UiDataSceneEnable is built from the arguments,
     * not from the server's result, which only has to be non-null. For example, enableScene("a",
     * false) sends 0 and on success returns UiDataSceneEnable("a", false).
     */
    suspend fun enableScene(configId: String, enableStatus: Boolean): UIState<UiDataSceneEnable> {
        return try {
            with(
                remoteRepository.enableScene(configId, if (enableStatus) 1 else 0)
            ) {
                if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                    result?.run {
                        Success(
                            UiDataSceneEnable(
                                configId, enableStatus
                            )
                        )
                    } ?: Failure(
                        ServiceException(
                            -1936,
                            "获取数据出错"
                        )
                    )
                } else {
                    Failure(ServiceException(code, message))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }

    /**
     * On success the method returns the configId it was given, so the caller knows which scene to
     * remove. The server's result is only checked for null, and its content is otherwise ignored.
     */
    suspend fun deleteScene(configId: String): UIState<String> {
        return try {
            with(
                remoteRepository.deleteScene(configId)
            ) {
                if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                    result?.run {
                        Success(
                            configId
                        )
                    } ?: Failure(
                        ServiceException(
                            -1936,
                            "获取数据出错"
                        )
                    )
                } else {
                    Failure(ServiceException(code, message))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }
    /**
     * Returns the same SaveSceneTimerConfig type that saveSceneTimerConfig accepts, so an edited
     * object can be sent back without conversion.
     */
    suspend fun fetchTimerConfigEditData(sceneConfigId: String): UIState<SaveSceneTimerConfig> {
        return try {
            with(
                remoteRepository.fetchTimerConfigEditData(sceneConfigId)
            ) {
                if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                    result?.run {
                        Success(
                            this
                        )
                    } ?: Failure(
                        ServiceException(
                            -1936,
                            "获取数据出错"
                        )
                    )
                } else {
                    Failure(ServiceException(code, message))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }
    /**
     * Same pattern for environment configs: the loaded SaveSceneEnvironmentConfig can be passed
     * straight to saveSceneEnvironmentConfig.
     */
    suspend fun fetchEnvironmentalConfigEditData(sceneConfigId: String): UIState<SaveSceneEnvironmentConfig> {
        return try {
            with(
                remoteRepository.fetchEnvironmentalConfigEditData(sceneConfigId)
            ) {
                if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                    result?.run {
                        Success(
                            this
                        )
                    } ?: Failure(
                        ServiceException(
                            -1936,
                            "获取数据出错"
                        )
                    )
                } else {
                    Failure(ServiceException(code, message))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Failure(e)
        }
    }
    /**
     * The list is returned as received, with no mapping, so the UI works with the remote
     * SceneListTopAreaType objects directly and any null fields in them are not replaced.
     */
    suspend fun fetchSceneListTopAreaType(schoolId: String): UIState<List<SceneListTopAreaType>> {
        return try {
            with(
                remoteRepository.fetchSceneListTopAreaType(schoolId)
            ) {
                // An empty list with code 0 or 200 is Success. Only a null list gives the -1936
                // failure.
                if (code == Constant.CODE_SUCCESS || code == Constant.CODE_SUCCESS_200) {
                    result?.run {
                        Success(
                            this
                        )
                    } ?: Failure(
                        ServiceException(
                            -1936,
                            "获取数据出错"
                        )
                    )
                } else {
                    Failure(ServiceException(code, message))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            // As in every method here, an exception other than cancellation is returned rather
            // than rethrown, so a failed top-area load does not stop the caller's coroutine.
            e.printStackTrace()
            Failure(e)
        }
    }
}

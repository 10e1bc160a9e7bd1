package com.taltatro.smartcampus.remote.data

import com.google.gson.annotations.SerializedName

/**
 * 启用或禁用场景
 */
data class SceneEnable(
        @SerializedName(value = "sceneConfigId")
        var configId: String,     //配置id
        var enableStatus: Int,    //是否启用: 1.启用，0.禁用
)

/*
 * Holds an app-update response for Gson, renaming the snake_case keys install_url and updated_at
 * to Kotlin properties.
 */
package com.taltatro.smartcampus.remote.data

import com.google.gson.annotations.SerializedName

data class FirimAppUpdate(
        val name: String,
        val changelog: String,
        val version: String,
        val versionShort: String,
        @SerializedName("install_url")
        val installUrl:String,
        @SerializedName("updated_at")
        val updateAt: Int
)

/*
 * Implements IChecker by asking a remote app-hosting API for the latest release and reporting
 * through the given proxy. The request is enqueued on OkHttp's dispatcher, so check() returns
 * before any result arrives. Exactly one of onSucceeded or onFailed is called from an OkHttp
 * worker thread. The remote version is parsed as an integer and compared with the installed long
 * version code. Only a strictly higher remote version is reported as an update.
 */
package com.taltatro.smartcampus.common.util

import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.taltatro.smartcampus.remote.data.FirimAppUpdate
import com.taltatro.tools.knife.core.application
import com.taltatro.tools.knife.update.IChecker
import com.taltatro.tools.knife.update.ICheckerProxy
import com.taltatro.tools.knife.update.UpdateException
import com.taltatro.tools.knife.update.UpdateInfo
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FirimAppUpdateChecker(private val okHttpClient: OkHttpClient) : IChecker {

    companion object {
        //fir.im
        private const val APP_ID = "YOUR_FIR_APP_ID"
        private const val FIR_APP_TOKEN = "YOUR_FIR_API_TOKEN"
    }

    /**
     * The suspend function does not wait for the response, because completion is signalled only
     * through proxy.
     */
    override suspend fun check(proxy: ICheckerProxy) {
        val appUpdateRequest = Request.Builder()
            .url("http://api.bq04.com/apps/latest/$APP_ID?api_token=$FIR_APP_TOKEN")
            .get()
            .build()

        okHttpClient.newCall(appUpdateRequest).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // Any non-2xx status or a missing body is closed and reported as a failed update
                // fetch.
                if (!response.isSuccessful || response.body == null) {
                    response.close()
                    proxy.onFailed(UpdateException("获取更新失败"))
                    return
                }
                // GsonUtils returns null instead of throwing when the body can't be parsed, which
                // leads to the failure branch below.
                val appUpdate: FirimAppUpdate? = with(GsonUtils) {
                    response.body!!.string().fromJson(FirimAppUpdate::class.java)
                }
                if (appUpdate == null) {
                    proxy.onFailed(UpdateException("获取更新失败"))
                    return
                }
                val newVersionCode: Long = appUpdate.version.toInt().toLong()
                // getLongVersionCode combines the major version and the version code into one
                // long. A remote version of 12 against an installed 12 is not newer.
                val oldVersionCode: Long = PackageInfoCompat.getLongVersionCode(
                    application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_ACTIVITIES)
                )
                val isNewerVersion = newVersionCode > oldVersionCode
                if (isNewerVersion) {
                    // Only the first argument, changelog and installUrl come from the response.
                    // The remaining positional values are fixed for every update found.
                    val updateInfo = UpdateInfo(
                        isNewerVersion,
                        appUpdate.changelog,
                        true,
                        false,
                        appUpdate.installUrl,
                        null,
                        true,
                        "",
                        false,
                        true
                    )
                    proxy.onSucceeded(updateInfo)
                } else {
                    // An equal or lower remote version is reported through onFailed, with an
                    // "already latest" message.
                    proxy.onFailed(UpdateException("已经是最新的版本了"))
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                proxy.onFailed(UpdateException(e.toString()))
            }

        })
    }
}

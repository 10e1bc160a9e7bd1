/*
 * Checks for a newer app build by posting the application name to an update server and comparing
 * the highest listed version code with the installed one. check only enqueues the request and
 * returns at once, so the outcome reaches the proxy later from OkHttp's callback thread. The proxy
 * gets onSucceeded with the server's remark and address when the listed version is newer. It gets
 * onFailed for network errors, unsuccessful responses, an unparsed body, an empty list or an
 * up-to-date install.
 */
package com.taltatro.smartcampus.common.util

import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.taltatro.smartcampus.remote.data.TaltatroAppUpdate
import com.taltatro.tools.knife.core.application
import com.taltatro.tools.knife.update.IChecker
import com.taltatro.tools.knife.update.ICheckerProxy
import com.taltatro.tools.knife.update.UpdateException
import com.taltatro.tools.knife.update.UpdateInfo
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class TaltatroAppUpdateChecker(
    private val okHttpClient: OkHttpClient
) : IChecker {
    override suspend fun check(proxy: ICheckerProxy) {
        //请求体
        val formBody: RequestBody = FormBody.Builder()
            .add("application", "SmartCampus")
            .build()

        //请求
        val request = Request.Builder()
            .url("http://update-server.example/app/getserverlist")
            .post(formBody)
            .build()

        //回调
        okHttpClient.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                proxy.onFailed(UpdateException(e.toString()))
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful && response.body != null) {
                    val bodyString = response.body!!.string()
                    val taltatroAppUpdate = GsonUtils.fromJson(bodyString, TaltatroAppUpdate::class.java)
                    if (taltatroAppUpdate == null) {
                        proxy.onFailed(UpdateException("获取更新失败"))
                    } else {
                        // Picks the entry with the largest VersionCode, compared as ints rather
                        // than strings, so codes "12" and "9" give 12; a non-numeric code throws
                        // NumberFormatException inside this callback.
                        val latest = taltatroAppUpdate.list.maxByOrNull { it.VersionCode.toInt() }
                        if (latest == null) {
                            proxy.onFailed(UpdateException("获取更新失败"))
                        } else latest.let {
                            // Compares the listed code against the installed versionCode, and only
                            // a strictly greater value counts as an update, so a server code of 12
                            // against an installed 12 gives false.
                            val update =
                                it.VersionCode.toInt().toLong() > PackageInfoCompat.getLongVersionCode(
                                    application.packageManager.getPackageInfo(
                                        application.packageName, PackageManager.GET_ACTIVITIES
                                    )
                                )
                            if (update) {
                                proxy.onSucceeded(
                                    UpdateInfo(
                                        update,
                                        it.Remark,
                                        true,
                                        false,
                                        it.ServerAddr,
                                        null,
                                        true,
                                        "",
                                        false,
                                        true
                                    )
                                )
                            } else {
                                // Being up to date is reported through onFailed, so callers get no
                                // separate no-update result.
                                proxy.onFailed(UpdateException("已经是最新的版本了"))
                            }
                        }
                    }
                } else {
                    // Closes the unread response to release its connection before reporting the
                    // failure.
                    response.close()
                    proxy.onFailed(UpdateException("获取更新失败"))
                }
            }
        })
    }
}

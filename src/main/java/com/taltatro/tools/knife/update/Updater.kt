/*
 * Runs an app update flow keyed by a string tag: a checker, a downloader and an optional progress
 * dialog are registered under the same tag, then check is called. check runs the tag's checker on
 * the IO scope, and on success hands the UpdateInfo, this Updater and the checker proxy to
 * showChangeLogDialog on the UI thread, which is where download can be reached. download resolves
 * the target file, optionally shows the progress dialog, and runs the tag's downloader with a
 * proxy. That proxy forwards progress, verifies the MD5, dismisses the dialog, optionally
 * installs, and posts the listener callbacks to the activity's UI thread.
 */
package com.taltatro.tools.knife.update

import android.app.Activity
import com.taltatro.tools.knife.core.installApk
import com.taltatro.tools.knife.core.toUri
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 更新控制器
 */
class Updater {

    /**
     * Built on first use by check or download, without synchronization, and cancelled by release.
     */
    private val ioScope by lazy(LazyThreadSafetyMode.NONE) {
        CoroutineScope(Dispatchers.IO)
    }

    private val mainScope by lazy(LazyThreadSafetyMode.NONE) {
        CoroutineScope(Dispatchers.Main)
    }

    // 检测器集合
    private val checkerMap = HashMap<String, IChecker>()

    // 下载器集合
    private val downloaderMap = HashMap<String, IDownloader>()

    // 进度提示框集合
    private val progressDialogMap = HashMap<String, IProgressDialog>()

    /**
     * A second registration under the same tag replaces the earlier checker; the same holds for
     * the downloader and dialog setters.
     */
    fun setChecker(
        tag: String,
        checker: IChecker
    ) {
        checkerMap[tag] = checker
    }

    fun setDownloader(
        tag: String,
        downloader: IDownloader
    ) {
        downloaderMap[tag] = downloader
    }

    fun setProgressDialog(
        tag: String,
        progressDialog: IProgressDialog
    ) {
        progressDialogMap[tag] = progressDialog
    }

    /**
     * 检测
     */
    fun check(
        activity: Activity,
        tag: String,
        onCheckedListener: OnCheckedListener? = null
    ) {
        // With no checker registered for the tag, nothing runs and neither listener callback
        // fires.
        ioScope.launch {
            checkerMap[tag]?.check(
                object : ICheckerProxy {
                    override fun onSucceeded(info: UpdateInfo) {
                        activity.runOnUiThread {
                            // The proxy itself is passed along so that a later download or install
                            // failure reaches onCheckedListener.onFailed.
                            info.showChangeLogDialog(
                                activity,
                                this@Updater,
                                tag,
                                this
                            )
                            onCheckedListener?.onSucceeded(info)
                        }
                    }

                    override fun onFailed(e: UpdateException) {
                        activity.runOnUiThread { onCheckedListener?.onFailed(e) }
                    }
                }
            )
        }
    }

    /**
     * 下载
     */
    fun download(
        activity: Activity,
        info: UpdateInfo,
        tag: String,
        checkerProxy: ICheckerProxy? = null,
        onDownloadedListener: OnDownloadedListener? = null
    ) {
        ioScope.launch {
            // Falls back to the default UpdateInfo path; the !! throws if that default is null as
            // well.
            val file =
                File(info.downloadFilePathAndName ?: UpdateInfo().downloadFilePathAndName!!)
            val downloadProxy = object : IDownloaderProxy {
                override fun onProgress(progress: Int) {
                    activity.runOnUiThread {
                        if (info.showDownloadDialog) {
                            progressDialogMap[tag]?.updateProgress(progress)
                        }
                        onDownloadedListener?.onProgress(progress)
                    }
                }

                override fun onFinish() {
                    // 需要校验时，md5 不符的更新包按下载失败处理，不安装
                    if (info.isCheckMd5 && !MessageDigest.getInstance("MD5")
                            .also { md5 -> file.forEachBlock { block, size -> md5.update(block, 0, size) } }.digest()
                            .joinToString("") { "%02x".format(it) }.equals(info.md5, true)
                    ) {
                        // Returns before the dismiss below; onFailed dismisses the dialog itself
                        // and notifies both the checker proxy and the listener.
                        onFailed(UpdateException("更新包校验失败"))
                        return
                    }
                    if (info.showDownloadDialog) {
                        activity.runOnUiThread {
                            progressDialogMap[tag]?.dismiss()
                        }
                    }
                    if (info.autoInstall) {
                        activity.runOnUiThread {
                            // An install failure goes only to the checker proxy;
                            // onDownloadedListener.onFinish still fires.
                            if (!install(file)) {
                                checkerProxy?.onFailed(UpdateException("安装失败"))
                            }
                        }
                    }
                    activity.runOnUiThread {
                        onDownloadedListener?.onFinish()
                    }
                }

                override fun onFailed(e: UpdateException) {
                    activity.runOnUiThread {
                        if (info.showDownloadDialog) {
                            progressDialogMap[tag]?.dismiss()
                        }
                        checkerProxy?.onFailed(e)
                        onDownloadedListener?.onFailed(e)
                    }
                }
            }
            // Thrown inside the IO coroutine, so it does not reach the caller of download.
            if (!downloaderMap.containsKey(tag))
                throw RuntimeException("Must create a downloader for {$tag}")
            if (info.showDownloadDialog) {
                // Posted from the IO thread, so the dialog may be created after the downloader
                // below has already started.
                activity.runOnUiThread {
                    progressDialogMap[tag]?.let {
                        it.create(activity, info)
                        it.updateProgress(0)
                    }
                }
            }
            downloaderMap[tag]?.download(downloadProxy, info.downloadUrl, file)
        }
    }

    /**
     * 安装 APK
     */
    fun install(file: File) = installApk(file.toUri())

    /**
     * 释放
     */
    fun release() {
        // A cancelled scope will not run later launches, so check and download do nothing after
        // this; progress dialogs stay registered.
        ioScope.cancel()
        checkerMap.clear()
        downloaderMap.clear()
    }
}

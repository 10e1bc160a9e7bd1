/*
 * Holds the settings for one app update: whether one exists, its change log, where and how to
 * download it, the MD5 check and whether to install afterwards. It also reads the installed app's
 * version code and name from the package manager on first access. showChangeLogDialog shows the
 * change log only when both hasUpdate and showChangeLogDialog are true, and its download button
 * passes this object to Updater.download.
 */
package com.taltatro.tools.knife.update

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.taltatro.tools.knife.core.application
import java.io.File
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

data class UpdateInfo(
    /**
     * 默认不更新，如需更新，则此项为 true 即可。
     */
    var hasUpdate: Boolean = false,
    var changeLog: String = "",                   //更新日志
    var showChangeLogDialog: Boolean = true,            //是否显示更新的提示更新日志的弹框
    var changeLogDialogCancelable: Boolean = true,        //更新的提示更新日志的弹框是否可以取消
    var downloadUrl: String = "",                 //下载链接
    var downloadFilePathAndName: String? = application.cacheDir.absolutePath + File.separator + "update.apk",    //下载的路径及文件名，null 时下载到缓存目录的 update.apk
    var showDownloadDialog: Boolean = true,             //是否显示下载中的弹框
    var md5: String = "",                         //更新包文件的 md5 值
    var isCheckMd5: Boolean = false,                    //是否需要校验更新包的 md5 的完整性
    var autoInstall: Boolean = true     //下载成功后，是否马上安装
) {
    /**
     * Computed once per instance without locking, so reads should stay on one thread;
     * getLongVersionCode folds the major and minor version codes into one Long.
     */
    val currentVersionCode: Long by lazy(LazyThreadSafetyMode.NONE) {
        PackageInfoCompat.getLongVersionCode(
            application.packageManager.getPackageInfo(
                application.packageName,
                PackageManager.GET_ACTIVITIES
            )
        )
    }

    val currentVersionName: String by lazy(LazyThreadSafetyMode.NONE) {
        application.packageManager.getPackageInfo(
            application.packageName,
            PackageManager.GET_ACTIVITIES
        ).versionName
    }

    //显示更新提示框
    internal fun showChangeLogDialog(
        activity: Activity,
        updater: Updater,
        tag: String,
        checkerProxy: ICheckerProxy? = null
    ) {
        // Both flags must be true, so a caller can report an update but suppress the prompt.
        if (!hasUpdate) {
            return
        }
        if (!showChangeLogDialog)
            return

        // An empty changeLog shows the placeholder "无更新内容" instead of a blank body.
        val desc = StringBuilder("更新内容\n\n")
            .append(changeLog.ifEmpty { "无更新内容" })
            .toString()

        // Only the buttons close the dialog when changeLogDialogCancelable is false; back and
        // outside taps are ignored.
        AlertDialog.Builder(activity)
            .setTitle("更新")
            .setMessage(desc)
            .setPositiveButton("下载更新") { dialog, _ ->
                updater.download(activity, this, tag, checkerProxy)
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .setCancelable(changeLogDialogCancelable)
            .show()
    }
}

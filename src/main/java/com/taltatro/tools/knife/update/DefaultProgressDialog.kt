/*
 * Shows a non-cancelable AlertDialog with percentage text: create builds it once per instance,
 * updateProgress rewrites the message and shows it if hidden, and dismiss hides it.
 */
package com.taltatro.tools.knife.update

import android.app.Activity
import android.app.AlertDialog

/**
 * 默认提供的一个进度弹窗提示
 *
 */
class DefaultProgressDialog: IProgressDialog {
    private var downloadDialog: AlertDialog? = null

    override fun create(activity: Activity, updateInfo: UpdateInfo) {
        if (downloadDialog == null){
            downloadDialog = AlertDialog.Builder(activity)
                .setTitle("更新")
                .setMessage("正在下载: 0%")
                .setCancelable(false)
                .create()
        }
    }

    override fun updateProgress(progress: Int) {
        downloadDialog?.setMessage("正在下载: $progress%")
        // The dialog first appears on the first progress update, not in create.
        downloadDialog?.let { if (!it.isShowing) downloadDialog?.show() }
    }

    override fun dismiss() {
        downloadDialog?.dismiss()
    }
}

/*
 * Contract for a progress dialog: create it, send percentage updates, then dismiss it.
 */
package com.taltatro.tools.knife.update

import android.app.Activity

/**
 * 更新进度弹窗
 *
 */
interface IProgressDialog {
    fun create(activity: Activity, updateInfo: UpdateInfo)

    fun updateProgress(progress: Int)

    fun dismiss()
}

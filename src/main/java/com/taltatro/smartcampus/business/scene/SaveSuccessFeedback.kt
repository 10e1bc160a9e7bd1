/*
 * Shows a save-success toast, marks the activity's result as OK, and closes the activity after the
 * toast's 800 ms have passed. It suspends, so it must run inside a coroutine.
 */
package com.taltatro.smartcampus.business.scene

import android.app.Activity
import com.taltatro.smartcampus.R
import kotlinx.coroutines.delay

internal class SaveSuccessFeedback(
    private val activity: CreateEnvironmentalChangeSceneActivity
) {
    suspend fun show() {
        activity.bigToast.show(
            activity,
            activity.getString(R.string.save_success),
            activity.checkDrawable,
            800L
        )
        activity.setResult(Activity.RESULT_OK)
        delay(800L)
        activity.finish()
    }
}

/**
 * Shows a save-success toast, reports RESULT_OK, waits as long as the toast lasts, then closes the
 * activity.
 */
internal suspend fun CreateTimingSceneActivity.showSaveSuccessThenFinish() {
    bigToast.show(
        this,
        getString(R.string.save_success),
        checkDrawable,
        800L
    )
    setResult(Activity.RESULT_OK)
    delay(800L)
    finish()
}

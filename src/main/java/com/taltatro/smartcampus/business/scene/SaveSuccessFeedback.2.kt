/*
 * Shows a save-success toast, reports RESULT_OK, waits as long as the toast lasts, then closes the
 * activity.
 */
package com.taltatro.smartcampus.business.scene

import android.app.Activity

import com.taltatro.smartcampus.R

import kotlinx.coroutines.delay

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

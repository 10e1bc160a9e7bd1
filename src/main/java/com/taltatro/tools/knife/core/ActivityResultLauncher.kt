/*
 * Registers activity-result launchers on an activity or a fragment: one that starts an Intent
 * and hands back the ActivityResult, one that picks content by MIME type, and one that takes a
 * picture into a new file in the cache directory and reports whether it was saved.
 */
package com.taltatro.tools.knife.core

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

fun ActivityResultCaller.startActivityLauncher(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)

@JvmName("startActivityLauncherOf")
fun startActivityLauncher(caller: ActivityResultCaller, callback: (ActivityResult) -> Unit) =
    caller.startActivityLauncher(callback)

fun ActivityResultCaller.pickContentLauncher(callback: (Uri?) -> Unit) =
    MediaResultLauncher(registerForActivityResult(PickContentContract(), callback))

fun ActivityResultCaller.takePictureLauncher(callback: (Boolean) -> Unit) =
    CacheUriLauncher(registerForActivityResult(ActivityResultContracts.TakePicture(), callback))

open class BaseActivityResultLauncher<I>(private val launcher: ActivityResultLauncher<I>) {

    fun launch(input: I) = launcher.launch(input)

}

class CacheUriLauncher(launcher: ActivityResultLauncher<Uri>) :
    BaseActivityResultLauncher<Uri>(launcher) {

    /**
     * Creates a new jpg file in the cache directory, launches with its FileProvider Uri and
     * returns that Uri, where the picture will be once the callback hears true.
     */
    fun launchAndSaveToCache(): Uri {
        val file = File(application.cacheDir, "${System.currentTimeMillis()}.jpg")
        createNewFileAfterDeleteExist(file)
        val uri = file.toUri()
        launch(uri)
        return uri
    }

}

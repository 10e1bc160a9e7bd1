/*
 * Passes a MIME type pattern to the wrapped launcher, asking for images or videos of any subtype.
 */
package com.taltatro.tools.knife.core

import androidx.activity.result.ActivityResultLauncher

class MediaResultLauncher(launcher: ActivityResultLauncher<String>) :
    BaseActivityResultLauncher<String>(launcher) {

    fun launchPickImage() = launch("image/*")

    fun launchPickVideo() = launch("video/*")

}

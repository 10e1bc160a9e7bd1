/*
 * Picks the external cache directory when external storage is mounted and the internal one
 * otherwise; a null external directory gives an empty string.
 */
package com.taltatro.tools.knife.core

import android.os.Environment

val cacheDirPath: String
    get() {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            getApplication().externalCacheDir?.absolutePath ?: ""
        } else {
            getApplication().cacheDir.absolutePath
        }
    }

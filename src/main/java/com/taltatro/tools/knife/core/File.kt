/*
 * File and Uri helpers: FileProvider Uris for files under the app's files and cache directories,
 * copying a picked content Uri into the cache directory, recreating a file and installing an APK.
 */
package com.taltatro.tools.knife.core

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File

/**
 * The authority is the one the manifest declares for the FileProvider with knife_core_file_paths.
 */
fun File.toUri(): Uri =
    FileProvider.getUriForFile(application, "${application.packageName}.fileProvider", this)

/**
 * A file Uri gives its own file; any other Uri is copied into the cache directory under its
 * display name (or the current time when it has none). The bytes go to a temporary file first and
 * it then takes that name, as the Uri may stand for that very file (a camera photo in the cache).
 */
fun Uri.toFile(context: Context): File {
    if (scheme == ContentResolver.SCHEME_FILE) return File(path!!)
    val name = context.contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null }
        ?.substringAfterLast('/')?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
        ?: System.currentTimeMillis().toString()
    val copy = File.createTempFile("copy", null, context.cacheDir)
    context.contentResolver.openInputStream(this)!!.use { input ->
        copy.outputStream().use { input.copyTo(it) }
    }
    val file = File(context.cacheDir, name)
    copy.renameTo(file)
    return file
}

fun createNewFileAfterDeleteExist(file: File): Boolean {
    if (file.exists()) file.delete()
    file.parentFile?.mkdirs()
    return file.createNewFile()
}

/**
 * Opens the package installer for the APK behind uri; false when no activity can install it.
 */
fun installApk(uri: Uri): Boolean {
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(uri, "application/vnd.android.package-archive")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    return try {
        application.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

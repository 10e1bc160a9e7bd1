/*
 * Holds the remote path for an avatar upload, empty by default.
 */
package com.taltatro.smartcampus.base.data

data class InputUploadAvatarFileData(
    var remotePath: String = "",
)

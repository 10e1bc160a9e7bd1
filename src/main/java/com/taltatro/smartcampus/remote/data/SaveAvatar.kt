/*
 * Pairs an id with a headPortrait string; both default to empty strings.
 */
package com.taltatro.smartcampus.remote.data

data class SaveAvatar(
    var headPortrait: String = "",
    var id: String = ""
)

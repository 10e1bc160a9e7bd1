/*
 * Holds one campus notice for the UI: id, title, header image path, HTML content, author, release
 * date and whether it has been read. Parcelable, so it can travel in the detail screen's Intent.
 */
package com.taltatro.smartcampus.business.home.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampusNotification(
    val id: String,
    val title: String,
    val headerImage: String,
    val content: String,
    val createBy: String,
    val date: String,
    val isRead: Boolean
) : Parcelable

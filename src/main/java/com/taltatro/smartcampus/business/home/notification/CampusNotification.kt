package com.taltatro.smartcampus.business.home.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 校园通知
 *
 * headerImage 头图路径（拼在 MMKW.fileUrl 之后）, content 通知内容（HTML）, date 发布时间, isRead 是否已读
 */
@Parcelize
data class CampusNotification(
    val id: String,
    val title: String,
    val headerImage: String,
    val content: String,
    val createBy: String,
    val date: String,
    val isRead: Boolean,
) : Parcelable

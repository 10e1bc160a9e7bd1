/*
 * Holds one person's epidemic-check record for the UI, with non-null text fields; Parcelable, so it
 * can travel in the detail screen's Intent.
 */
package com.taltatro.smartcampus.business.home.epidemic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiDataPersonnelInfo(
    val areaId: String,
    val areaName: String,
    val catchPic: String,
    val classId: String,
    val className: String,
    val flgAbnormal: String,
    val flgDisinfect: String,
    val flgHealthCode: String,
    val flgInoculation: String,
    val flgNuclein: String,
    val flgTemperature: String,
    val headPortrait: String,
    val healthCode: String,
    val id: String,
    val monitorTime: String,
    val name: String,
    val personIdentityType: String,
    val schoolId: String,
    val temperature: Double
) : Parcelable

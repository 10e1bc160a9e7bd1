/*
 * Holds one person's record as a Parcelable data class, so it can travel in Intents or Bundles.
 * Every field is mutable, and only age has a default, which is zero.
 */
package com.taltatro.smartcampus.business.personnel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Personnel(
    var id: String,
    var name: String,
    var occupation: String,
    var duty: String,
    var className: String,
    var schoolName: String,
    var avatar: String,
    var age: Int = 0,
    var sex: String,
    var remark: String,
    var contact: String,
    var certificateType: String,
    var certificateNo: String,
    var department: String,
    var identifier: String,
    var status: String,
) : Parcelable

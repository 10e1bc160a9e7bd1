/*
 * Carries a class attendance summary (expected, present, late and unrecorded counts) together with
 * per-student records. Only the nested record type is Parcelable, so a single record can travel in
 * Android intents or bundles while the summary itself cannot. writeToParcel writes a record field
 * by field, and its CREATOR rebuilds it by reading the fields back in the same order.
 */
package com.taltatro.smartcampus.business.home

import android.os.Parcel
import android.os.Parcelable

/**
 * 考勤信息
 * @param shouldArriveNum 应到人数
 * @param attendanceNum 实到人数
 * @param lateNum 迟到人数
 * @param noneAttendanceNum 未考勤人数
 * @param studentRecords 学生考勤记录
 */
data class UiDataAttendanceInformation(
    val shouldArriveNum: Int,
    val attendanceNum: Int,
    val lateNum: Int,
    val noneAttendanceNum: Int,
    val studentRecords: List<UiDataStudentRecord>
) {

    /**
     * 学生出勤情况
     * @param studentId 学生ID
     * @param studentName 学生姓名
     * @param className 班级名称
     * @param headPortrait 头像地址
     * @param arriveTime 到达时间
     * @param state 考勤状态
     */
    data class UiDataStudentRecord(
        val arriveTime: String,
        val className: String,
        val headPortrait: String,
        val state: Int,
        val studentId: String,
        val studentName: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<UiDataStudentRecord> {
            override fun createFromParcel(parcel: Parcel): UiDataStudentRecord {
                // Reads fields back in exactly the order writeToParcel writes them; the !! calls
                // hold because every String field is non-null when written.
                return UiDataStudentRecord(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UiDataStudentRecord?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero means no file descriptors are among the parceled contents.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Any change to this order needs the same change in createFromParcel, or fields will be
         * read into the wrong properties.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(arriveTime)
            parcel.writeString(className)
            parcel.writeString(headPortrait)
            parcel.writeInt(state)
            parcel.writeString(studentId)
            parcel.writeString(studentName)
        }
    }
}

/*
 * Pairs a display text with a value and lets the pair travel through an Android Parcel, writing
 * and reading text before value.
 */
package com.taltatro.smartcampus.base.data

import android.os.Parcel
import android.os.Parcelable

data class Dic(val text: String, val value: String) : Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(text)
            writeString(value)
        }
    }

    class Creator : Parcelable.Creator<Dic> {
        override fun createFromParcel(parcel: Parcel): Dic {
            // The non-null assertion makes a null string read here throw NullPointerException.
            val text = parcel.readString()!!
            val value = parcel.readString()!!
            return Dic(text, value)
        }

        override fun newArray(size: Int): Array<Dic?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Dic> = Creator()
    }
}

/*
 * Wraps a list of sample question strings so it can be parcelled. writeStringList stores the list
 * with its length, createStringArrayList rebuilds it as an ArrayList, and the !! makes a null list
 * read from the parcel throw.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable

data class ConfigData(
    val sampleQuestions: List<String>
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ConfigData(sampleQuestions=$sampleQuestions)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(sampleQuestions)
    }

    companion object CREATOR : Parcelable.Creator<ConfigData> {
        override fun createFromParcel(parcel: Parcel): ConfigData {
            return ConfigData(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<ConfigData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a status string and a server time, and parcels them as a string followed by a long.
 * createFromParcel reads them in the same order and asserts the status is non-null with !!, so a
 * null status read back throws.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable

data class Config(
    val status: String,
    val serverTime: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Config(status=$status, serverTime=$serverTime)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeLong(serverTime)
    }

    companion object CREATOR : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config {
            return Config(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<Config?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries an icon's svg and png strings, either of which may be null, across Parcel boundaries.
 */
package com.evnetia.androidside.api.common

import android.os.Parcel
import android.os.Parcelable

data class IconModel(
        var svg: String? = null,
        var png: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IconModel> {
        override fun createFromParcel(parcel: Parcel): IconModel {
            return IconModel(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IconModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The write order, svg then png, must match createFromParcel, which passes the strings
            // to the constructor by position.
            writeString(svg)
            writeString(png)
        }
    }
}

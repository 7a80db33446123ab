/*
 * Holds optional counters and parcels them by hand so they can cross Android component boundaries.
 * Strings go straight through writeString, while each nullable Int is written as a presence flag
 * followed by its value. CREATOR must read fields in exactly the order writeToParcel writes them.
 */
package com.evnetia.androidside.api.common

import android.os.Parcel
import android.os.Parcelable

data class StatModel(
    val following: String? = null,
    val followers: String? = null,
    val articles: Int? = null,
    val comments: Int? = null,
    val favorites: String? = null,
    val views: Int? = null,
    val shares: Int? = null
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatModel> {
            override fun createFromParcel(parcel: Parcel): StatModel {
                return StatModel(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<StatModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(following)
        out.writeString(followers)
        // For articles = 5 this writes 1 then 5; for null it writes only 0, which is why the
        // reader checks the flag before reading a value.
        articles?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        comments?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(favorites)
        views?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        shares?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
    }
}

/*
 * Describes a tag with a required id and optional name and route, read from JSON by Gson and
 * parcelled for Android by writing and reading the three strings in the same order.
 */
package com.evnetia.androidside.api.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TagModel(
    @SerializedName("_id") var id: String,
    var name: String? = null,
    var route: String? = null
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TagModel> {
            override fun createFromParcel(parcel: Parcel): TagModel {
                // The !! throws NullPointerException if the id slot holds null, keeping id
                // non-null.
                return TagModel(parcel.readString()!!, parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<TagModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(route)
    }
}

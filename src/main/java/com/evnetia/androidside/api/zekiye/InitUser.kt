/*
 * Holds a user's ids and creation date, with Gson mapping the JSON key _id to id. It writes its
 * four strings to a Parcel in declaration order.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InitUser(
    @SerializedName("_id") val id: String,
    val clientId: String? = null,
    val createDate: String,
    val appUserId: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let { parcel ->
            parcel.writeString(id)
            parcel.writeString(clientId)
            parcel.writeString(createDate)
            parcel.writeString(appUserId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitUser> {

        override fun createFromParcel(parcel: Parcel): InitUser {
            // The strings are read in the order they were written. id and createDate use !!
            // because they are non-null, while clientId and appUserId may read back as null.
            return InitUser(
                parcel.readString()!!, parcel.readString(),
                parcel.readString()!!, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InitUser?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcels two optional conversation counts, each as a presence int followed, when present, by the
 * value, so null and zero stay distinct after the round trip.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable

data class ZekiyeAppLimit(
    var conversations: Int? = null,
    val conversationsMax: Int? = null
) : Parcelable
{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (conversations == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Kotlin cannot smart-cast a var property, hence the !! after the null check.
            parcel.writeInt(conversations!!)
        }
        if (conversationsMax == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(conversationsMax!!)
        }
    }

    companion object CREATOR: Parcelable.Creator<ZekiyeAppLimit>
    {
        /**
         * Example: conversations=3, conversationsMax=null is written as 1, 3, 0 and read back flag
         * by flag to the same values.
         */
        override fun createFromParcel(
            parcel: Parcel
        ) = ZekiyeAppLimit(
            conversations = if (parcel.readInt() != 0) parcel.readInt() else null,
            conversationsMax = if (parcel.readInt() != 0) parcel.readInt() else null,
        )

        override fun newArray(size: Int) = arrayOfNulls<ZekiyeAppLimit>(size)
    }
}

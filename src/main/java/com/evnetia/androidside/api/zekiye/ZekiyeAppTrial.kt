/*
 * Parcels an optional trial start and end time as Long values, each preceded by an int flag so
 * that absent times come back as null rather than 0.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable

data class ZekiyeAppTrial(
    val startTime: Long? = null,
    val endTime: Long? = null
) : Parcelable
{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (startTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(startTime!!)
        }
        if (endTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(endTime!!)
        }
    }

    companion object CREATOR: Parcelable.Creator<ZekiyeAppTrial>
    {
        /**
         * Each flag is read before its Long; a trial with only endTime set is written as 0, 1,
         * endTime and restored with startTime null.
         */
        override fun createFromParcel(
            parcel: Parcel
        ) = ZekiyeAppTrial(
            startTime = if (parcel.readInt() != 0) parcel.readLong() else null,
            endTime = if (parcel.readInt() != 0) parcel.readLong() else null,
        )

        override fun newArray(size: Int) = arrayOfNulls<ZekiyeAppTrial>(size)
    }
}

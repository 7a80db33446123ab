/*
 * Parcels an optional list of sample questions. A null list is written as a single 0. A present
 * list is written as 1, the element count and then each question's strings. createFromParcel
 * rebuilds the list by reading that count and calling the question CREATOR that many times.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable

data class ZekiyeMetaData(
    val sampleMessages: List<ZekiyeQuestions>? = null
) : Parcelable
{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (sampleMessages) {
            null -> parcel.writeInt(0)
            else -> {
                // presence flag, then size, then each item without its own flag
                parcel.writeInt(1)
                parcel.writeInt(sampleMessages.size)
                for (question in sampleMessages) question.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<ZekiyeMetaData>
    {
        override fun createFromParcel(
            parcel: Parcel
        ): ZekiyeMetaData {
            val list: ArrayList<ZekiyeQuestions>?
            if (parcel.readInt() == 0) list = null else {
                // An empty list is written as 1 then 0, so it comes back as an empty list, not
                // null.
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) list.add(ZekiyeQuestions.CREATOR.createFromParcel(parcel))
            }
            return ZekiyeMetaData(
                sampleMessages = list
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ZekiyeMetaData>(size)
    }
}

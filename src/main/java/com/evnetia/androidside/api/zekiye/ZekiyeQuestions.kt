/*
 * Holds one sample question and parcels it as two nullable strings, id then text, with no presence
 * flag of its own, which is why ZekiyeMetaData writes elements without one. Gson reads the id from
 * the JSON key _id.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ZekiyeQuestions(
    @field:SerializedName("_id") val id: String? = null,
    val text: String? = null
) : Parcelable
{
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(id)
        parcel.writeString(text)
    }

    companion object CREATOR: Parcelable.Creator<ZekiyeQuestions>
    {
        override fun createFromParcel(parcel: Parcel) =
            ZekiyeQuestions(id = parcel.readString(), text = parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<ZekiyeQuestions>(size)
    }
}

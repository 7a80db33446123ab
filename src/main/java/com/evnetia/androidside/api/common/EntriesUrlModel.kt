/*
 * Holds an entry's image and source URL strings and copies them through a Parcel. writeToParcel
 * writes image, then source, and createFromParcel reads them back in that order. Either value may
 * be null.
 */
package com.evnetia.androidside.api.common

import android.os.Parcel
import android.os.Parcelable

data class EntriesUrlModel(val image: kotlin.String? = null, val source: kotlin.String? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeString(source)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntriesUrlModel> = object : Parcelable.Creator<EntriesUrlModel> {
            override fun createFromParcel(source: Parcel): EntriesUrlModel {
                // The bare source here is the Parcel parameter, while source = names the model
                // field.
                return EntriesUrlModel(image = source.readString(), source = source.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<EntriesUrlModel>(size)
        }
    }
}

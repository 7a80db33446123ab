/*
 * Carries optional SEO text, a description and an alternate title, and lets Android pass it
 * between components through a Parcel.
 */
package com.evnetia.androidside.api.common

import android.os.Parcel
import android.os.Parcelable

data class SeoDataModel(
    val description: String? = null,
    val altTitle: String? = null
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeoDataModel> {
            override fun createFromParcel(parcel: Parcel): SeoDataModel {
                // Reads description then altTitle, the same order writeToParcel writes them;
                // swapping either side swaps the two fields.
                return SeoDataModel(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<SeoDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(altTitle)
    }
}

/*
 * Holds an entry's text as a plain form and an HTML form, and copies both through a Parcel.
 * writeToParcel writes plain, then html, and createFromParcel reads them back in that order.
 * Either value may be null.
 */
package com.evnetia.androidside.api.common

import android.os.Parcel
import android.os.Parcelable

data class EntriesTextModel(val plain: kotlin.String? = null, val html: kotlin.String? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(plain)
        out.writeString(html)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntriesTextModel> = object : Parcelable.Creator<EntriesTextModel> {
            override fun createFromParcel(source: Parcel): EntriesTextModel {
                // Swapping these reads would put the HTML into plain.
                return EntriesTextModel(plain = source.readString(), html = source.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<EntriesTextModel>(size)
        }
    }
}

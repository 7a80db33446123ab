/*
 * Holds an entry's video HTML, URL, source and id strings and copies them through a Parcel in that
 * fixed order. createFromParcel reads the four back in the same sequence. html and url are var, so
 * they can be reassigned after construction.
 */
package com.evnetia.androidside.api.common

import android.os.Parcel
import android.os.Parcelable

data class EntriesVideoModel(var html: kotlin.String? = null, var url: kotlin.String? = null, val source: kotlin.String? = null, val id: kotlin.String? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(html)
        out.writeString(url)
        out.writeString(source)
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntriesVideoModel> = object : Parcelable.Creator<EntriesVideoModel> {
            override fun createFromParcel(source: Parcel): EntriesVideoModel {
                // Each read must stay in the order of writeToParcel, or the values land in the
                // wrong fields.
                return EntriesVideoModel(html = source.readString(), url = source.readString(), source = source.readString(), id = source.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<EntriesVideoModel>(size)
        }
    }
}

/*
 * Holds paging metadata parsed from API responses and writes it to and reads it from a Parcel, so
 * it can travel in a Bundle or an Intent. The JSON key total_items fills total, and limit is kept
 * as a nullable string.
 */
package com.evnetia.androidside.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaginationModel(
    val page: Int = 0,
    val limit: String? = null,
    @SerializedName("total_items")val total: Int? = null,
    val total_pages: Int? = null,
    val hasNextPage: Boolean = false
) : Parcelable{

    override fun writeToParcel(output: Parcel, i: Int) = with(output) {
        writeInt(page)
        writeString(limit)
        // nullable ints are written as a presence flag followed by the value
        if (total == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(total!!)
        }
        if (total_pages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(total_pages!!)
        }
        writeInt(if (hasNextPage) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PaginationModel> {
        override fun createFromParcel(parcel: Parcel): PaginationModel {
            // Reads must follow the write order in writeToParcel. Kotlin evaluates arguments from
            // left to right, so each presence flag is read before its value. For example, total
            // null and total_pages 5 are read back from 0, then 1, 5.
            return PaginationModel(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaginationModel?> {
            return arrayOfNulls(size)
        }
    }

}

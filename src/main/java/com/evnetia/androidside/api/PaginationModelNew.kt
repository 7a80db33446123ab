/*
 * Carries the page number, an integer limit and the next-page flag, and parcels them as three ints
 * in field order. createFromParcel reads them back in that same order.
 */
package com.evnetia.androidside.api

import android.os.Parcel
import android.os.Parcelable

data class PaginationModelNew(
    val page: Int,
    val limit: Int,
    val hasNextPage: Boolean
) : Parcelable {

    /**
     * Pages count from 1, so page 0 or any later page returns false.
     */
    fun isFirstPage(): Boolean {
        return page == 1
    }

    override fun writeToParcel(output: Parcel, i: Int) =
        with(output) {
            writeInt(page)
            writeInt(limit)
            writeInt(if (hasNextPage) 1 else 0)
        }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PaginationModelNew> {
        override fun createFromParcel(parcel: Parcel): PaginationModelNew {
            return PaginationModelNew(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaginationModelNew?> {
            return arrayOfNulls(size)
        }
    }

}

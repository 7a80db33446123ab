/*
 * Holds the "data" array of tags from a paginated tag search response and makes it a Parcelable.
 * writeToParcel writes the tag count and then each tag. Creator reads that count and calls
 * TagModel's CREATOR once per tag, keeping the written order.
 */
package com.evnetia.androidside.api.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evnetia.androidside.api.BasePaginationResponseNew
import com.evnetia.androidside.api.common.TagModel

data class SearchTagsResponse (
        @SerializedName("data")
        val tags : List<TagModel>
): BasePaginationResponseNew() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchTagsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<SearchTagsResponse> {
        override fun createFromParcel(source: Parcel): SearchTagsResponse {
            val size = source.readInt()

            // Every field written for each tag must be read here before the next tag begins.
            // Otherwise every later tag would be decoded from the wrong offset.
            val items = List(size) {
                TagModel.CREATOR.createFromParcel(source)
            }

            return SearchTagsResponse(items)
        }

        override fun newArray(size: Int): Array<SearchTagsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(dest, flags)
        }
    }

}

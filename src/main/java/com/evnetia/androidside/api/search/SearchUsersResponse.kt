/*
 * Holds the "data" array of users from a paginated user search response as a Parcelable. The write
 * and read sides must stay in step: first an int count, then that many User records, in list
 * order.
 */
package com.evnetia.androidside.api.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evnetia.androidside.api.BasePaginationResponseNew
import kotlinx.parcelize.parcelableCreator

data class SearchUsersResponse (
        @SerializedName("data")
        val users : List<User>
): BasePaginationResponseNew() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchUsersResponse> = Creator()
    }

    class Creator : Parcelable.Creator<SearchUsersResponse> {
        override fun createFromParcel(source: Parcel): SearchUsersResponse {
            val size = source.readInt()
            // parcelableCreator fetches the CREATOR that @Parcelize generates for User. A count of
            // 0 yields an empty list.
            return SearchUsersResponse(List(size) { parcelableCreator<User>().createFromParcel(source) })
        }

        override fun newArray(size: Int): Array<SearchUsersResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(users.size)
        users.forEach {
            it.writeToParcel(dest, flags)
        }
    }

}

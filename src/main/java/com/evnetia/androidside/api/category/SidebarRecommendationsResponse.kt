/*
 * Wraps an optional SidebarRecommendation as a BaseResponse and writes it to a Parcel with a
 * presence marker ahead of the nested payload.
 */
package com.evnetia.androidside.api.category

import android.os.Parcel
import android.os.Parcelable
import com.evnetia.androidside.api.BaseResponse
import com.google.gson.annotations.SerializedName

data class SidebarRecommendationsResponse(
    @field:SerializedName("data") val data: SidebarRecommendation? = null
) : BaseResponse() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes only 0; otherwise 1 is followed by the nested recommendation's own bytes.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<SidebarRecommendationsResponse> {
        override fun createFromParcel(parcel: Parcel): SidebarRecommendationsResponse {
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                // Hands off to SidebarRecommendation.CREATOR so the nested bytes are read in the
                // same order that its writeToParcel wrote them.
                SidebarRecommendation.CREATOR.createFromParcel(parcel)
            }
            return SidebarRecommendationsResponse(data)
        }

        override fun newArray(size: Int): Array<SidebarRecommendationsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SidebarRecommendationsResponse> = Creator()
    }
}

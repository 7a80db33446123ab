/*
 * Carries an optional HolderConversationWithLimits through a Parcel. A leading int flag tells the
 * reader whether the nested object follows, so writeToParcel and createFromParcel must keep the
 * same order.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable

import com.evnetia.androidside.api.BaseResponse

data class CreateZekiyeConversationResponse(
    val data: HolderConversationWithLimits? = null
) : BaseResponse() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let { parcel ->
            data?.let {
                // Flag 1 tells createFromParcel that the holder's own fields come right after it.
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run {
                // A bare flag 0, with nothing after it, decodes back to a null data.
                parcel.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CreateZekiyeConversationResponse> {

        override fun createFromParcel(parcel: Parcel): CreateZekiyeConversationResponse {
            return CreateZekiyeConversationResponse(
                if (parcel.readInt() == 0) null else HolderConversationWithLimits.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<CreateZekiyeConversationResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Moves an optional ConversationChat through a Parcel. A presence int comes before the chat's own
 * fields, and createFromParcel reads that int first to choose between null and decoding the chat.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable

import com.evnetia.androidside.api.BaseResponse

data class GetZekiyeConversationResponse(
    val data: ConversationChat? = null
) : BaseResponse() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let { parcel ->
            data?.let {
                // The flag is written before the chat so the reader can tell a present chat from a
                // null one.
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run {
                parcel.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GetZekiyeConversationResponse> {

        override fun createFromParcel(parcel: Parcel): GetZekiyeConversationResponse {
            return GetZekiyeConversationResponse(
                if (parcel.readInt() == 0) null else ConversationChat.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<GetZekiyeConversationResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Pairs a conversation with its app limit and writes both back to back with no presence flags,
 * since neither field is nullable.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable

data class HolderConversationWithLimits(
    val conversation: ConversationChat,
    val limit: ZekiyeAppLimit
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let { parcel ->
            conversation.writeToParcel(parcel, flags)
            limit.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HolderConversationWithLimits> {

        /**
         * Reads the chat first and the limit second, matching the write order. Swapping either
         * side would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): HolderConversationWithLimits {
            return HolderConversationWithLimits(
                ConversationChat.CREATOR.createFromParcel(parcel),
                ZekiyeAppLimit.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HolderConversationWithLimits?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Moves a page of ConversationChat items and optional pagination through a Parcel. The layout is a
 * presence flag, then, if present, a count and that many chats, then a second flag and the
 * pagination fields. createFromParcel reads the same sequence, so a change on one side must be
 * made on the other.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable

import com.evnetia.androidside.api.BaseResponse
import com.evnetia.androidside.api.PaginationModel

data class GetZekiyeConversationsResponse(
    val data: List<ConversationChat>? = null,
    val pagination: PaginationModel? = null
) : BaseResponse() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let { parcel ->
            data?.let { items ->
                parcel.writeInt(1)
                // The count tells the reader how many chats to decode. An empty list writes flag 1
                // and count 0, which reads back as an empty list rather than null.
                parcel.writeInt(items.size)
                items.onEach { item ->
                    item.writeToParcel(out, flags)
                }
            } ?: run {
                parcel.writeInt(0)
            }
            // Pagination is written after the whole list, so the reader reaches its flag only
            // after it has read every chat.
            pagination?.let { pagination ->
                parcel.writeInt(1)
                pagination.writeToParcel(out, flags)
            } ?: run {
                parcel.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GetZekiyeConversationsResponse> {

        override fun createFromParcel(parcel: Parcel): GetZekiyeConversationsResponse {
            return GetZekiyeConversationsResponse(
                data = parcel.let {
                    if(it.readInt() == 0) {
                        null
                    } else {
                        val conversation = mutableListOf<ConversationChat>()
                        val itemSize = it.readInt()
                        var i = 0
                        // Loops exactly itemSize times, so a count of 3 decodes three consecutive
                        // chats before the pagination flag is read.
                        while (i != itemSize) {
                            conversation.add(ConversationChat.CREATOR.createFromParcel(it))
                            i++
                        }
                        conversation
                    }
                },
                pagination = parcel.let {
                    if(it.readInt() == 0) {
                        null
                    } else {
                        PaginationModel.CREATOR.createFromParcel(it)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<GetZekiyeConversationsResponse?> {
            return arrayOfNulls(size)
        }
    }
}

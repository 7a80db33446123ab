/*
 * Describes one conversation read by Gson, with "_id" mapped to id, plus an optional preview,
 * limits and message data. It moves between components as a Parcelable. writeToParcel writes id,
 * topic, a 0/1 flag plus the preview, createDate, a flag plus the limits, then a flag plus the
 * messages, and createFromParcel must read exactly this sequence. ChatPreview is restored through
 * its own CREATOR, while ChatLimit and ChatData are restored through parcelableCreator, which
 * looks up each class's CREATOR.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ConversationChat(
    @SerializedName("_id")
    val id : String,
    val topic: String? = null,
    val previewMessage: ChatPreview? = null,
    var createDate: String,
    var limits: ChatLimit? = null,
    var messages: ChatData? = null,
) : Parcelable {

    override fun toString(): String {
        return "ConversationChat(id=$id, topic=$topic, previewMessage=$previewMessage, createDate=$createDate, limits=$limits, messages=$messages)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(topic)
        // A 0 or 1 flag comes before each optional object so the reader knows whether that
        // object's data follows. Without it, the reader could not tell a missing object from the
        // start of the next field.
        if (previewMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            previewMessage.writeToParcel(parcel, flags)
        }
        parcel.writeString(createDate)
        if (limits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            limits?.writeToParcel(parcel, flags)
        }
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            messages?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConversationChat> {
        override fun createFromParcel(parcel: Parcel): ConversationChat {
            // The named arguments follow the write order, and each readInt consumes one flag. For
            // example, a limits flag of 0 yields null for limits, and the next int read is the
            // messages flag.
            return ConversationChat(
                id = parcel.readString()!!,
                topic = parcel.readString(),
                previewMessage = if (parcel.readInt() == 0) {
                    null
                } else {
                    ChatPreview.createFromParcel(parcel)
                },
                createDate = parcel.readString()!!,
                limits = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<ChatLimit>().createFromParcel(parcel)
                },
                messages = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<ChatData>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ConversationChat?> {
            return arrayOfNulls(size)
        }
    }
}

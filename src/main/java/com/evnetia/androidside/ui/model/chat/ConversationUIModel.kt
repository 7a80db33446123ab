/*
 * Holds one conversation-list row that can be passed between Android components as a Parcel.
 * writeToParcel and the nested Creator must write and read all eleven fields in the same order,
 * with each Boolean stored as an Int. CREATOR exposes that Creator to the Parcelable mechanism.
 * fromNoConversation builds a row for a user who has no conversation yet.
 */
package com.evnetia.androidside.ui.model.chat

import android.os.Parcel
import android.os.Parcelable

data class ConversationUIModel(
    var id: String?,
    val name: String?,
    val lastChat: String?,
    val time: String?,
    val image: String?,
    val online: Boolean,
    var isDelete:Boolean,
    val updatedDate: String?,
    val userId: String?,
    val isMessageUnread: Boolean = false,
    val isUserPassive: Boolean = false
): Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(lastChat)
        out.writeString(time)
        out.writeString(image)
        // Booleans are written as 1 or 0, and createFromParcel maps any nonzero value back to
        // true.
        out.writeInt(if (online) 1 else 0)
        out.writeInt(if (isDelete) 1 else 0)
        out.writeString(updatedDate)
        out.writeString(userId)
        out.writeInt(if (isMessageUnread) 1 else 0)
        out.writeInt(if (isUserPassive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConversationUIModel> {
        override fun createFromParcel(parcel: Parcel): ConversationUIModel {
            // The arguments are positional and must follow writeToParcel's order exactly, or every
            // later field shifts.
            return ConversationUIModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConversationUIModel?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConversationUIModel> = Creator()

        /**
         * Sets id and updatedDate to null, lastChat and time to empty strings, and all four flags
         * to false.
         */
        fun fromNoConversation(userId: String, fullname: String?, image: String?): ConversationUIModel {
            return ConversationUIModel(
                null,
                fullname,
                "",
                "",
                image,
                false,
                false,
                null,
                userId
            )
        }
    }
}

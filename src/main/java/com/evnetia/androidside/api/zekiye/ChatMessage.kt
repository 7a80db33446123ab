/*
 * Holds one chat message parsed by Gson, where the JSON key "_id" fills id, and passes it between
 * Android components as a Parcelable. writeToParcel writes the six constructor strings in a fixed
 * order and CREATOR reads them back in that same order, so the two must change together.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChatMessage(
    @SerializedName("_id")
    val id: String,
    val source: String? = null,
    val user: String? = null,
    var text: String? = null,
    val status: String? = null,
    val createDate: String? = null,
) : Parcelable {

    /**
     * Declared in the body, so it is left out of the parcel, equals, hashCode and copy; a message
     * rebuilt from a Parcel starts with false and a null userImage.
     */
    var isCompleted : Boolean = false

    var userImage : String? = null

    override fun toString(): String {
        return "id : $id , message : $text"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(source)
        parcel.writeString(user)
        parcel.writeString(text)
        parcel.writeString(status)
        parcel.writeString(createDate)
    }

    companion object CREATOR : Parcelable.Creator<ChatMessage> {
        override fun createFromParcel(parcel: Parcel): ChatMessage {
            // The id is read with !!, so a parcel whose first string is null throws here.
            return ChatMessage(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChatMessage?> {
            return arrayOfNulls(size)
        }
    }

}

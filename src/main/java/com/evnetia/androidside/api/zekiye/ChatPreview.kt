/*
 * Holds a preview's text and creation date and parcels them as two nullable strings.
 * createFromParcel passes them to the constructor in the order writeToParcel wrote them, so both
 * sides must keep that order.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable

data class ChatPreview(
    val text: String? = null,
    val createDate: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(createDate)
    }

    companion object CREATOR : Parcelable.Creator<ChatPreview> {
        override fun createFromParcel(parcel: Parcel): ChatPreview {
            return ChatPreview(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ChatPreview?> {
            return arrayOfNulls(size)
        }
    }
}

package com.evnetia.androidside.ui.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.evnetia.androidside.api.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * API Response Model
 */
data class NotificationUnreadResponse(@SerializedName("data") val count: Int) : BaseResponse() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationUnreadResponse> = NotificationUnreadResponse.Creator()
    }

    override fun describeContents() = 0

    /**
     * The parcel holds just this one int, which the Creator reads back as count.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(count)
    }

    class Creator : Parcelable.Creator<NotificationUnreadResponse> {
        override fun createFromParcel(source: Parcel): NotificationUnreadResponse = NotificationUnreadResponse(
                source.readInt()
        )

        override fun newArray(size: Int): Array<NotificationUnreadResponse?> = arrayOfNulls(size)
    }
}

package com.evnetia.androidside.ui.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.evnetia.androidside.api.BasePaginationResponseNew

/**
 * Notification API Response UI Model
 */
data class NotificationResponse(val data: List<NotificationModel>) : BasePaginationResponseNew() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NotificationResponse> = NotificationResponse.Creator()
    }

    override fun describeContents() = 0

    /**
     * Writes the list size first, then each model in order, so the Creator knows how many to read
     * back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(data.size)
        for (model in data) {
            model.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<NotificationResponse> {
        override fun createFromParcel(source: Parcel): NotificationResponse {
            // A negative size makes the ArrayList constructor throw before the loop runs.
            val size = source.readInt()
            val list = ArrayList<NotificationModel>(size)
            var index = 0
            // Reads exactly size models; a shorter parcel leaves later reads misaligned.
            while (index != size) {
                list.add(NotificationModel.CREATOR.createFromParcel(source))
                index++
            }
            return NotificationResponse(list)
        }

        override fun newArray(size: Int): Array<NotificationResponse?> = arrayOfNulls(size)
    }
}

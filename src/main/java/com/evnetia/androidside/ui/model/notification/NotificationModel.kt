package com.evnetia.androidside.ui.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.evnetia.androidside.api.profile.UserModel
import com.evnetia.androidside.ui.model.push.UserNotificationInfo
import com.google.gson.annotations.SerializedName

/**
 * Notification UI Model
 */
data class NotificationModel(@SerializedName("_id") val id: String, val type: String, var status: String, val createDate: String, val user: UserModel? = null, val info: UserNotificationInfo? = null) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NotificationModel> = NotificationModel.Creator()
    }

    /**
     * Not a constructor property, so it is left out of equals, hashCode and the parcel, and reads
     * back as false after unparcelling.
     */
    private var isDirtyOnUnseen = false

    fun isUnseen(): Boolean {
        return status == "unseen"
    }

    /**
     * True while unseen and not yet marked dirty by setServiceDirty.
     */
    fun isUnseenForService(): Boolean {
        return !isDirtyOnUnseen && isUnseen()
    }

    fun isServiceDirty() = isDirtyOnUnseen

    /**
     * Returns true only when the status actually changes from "unseen" to an empty string.
     */
    fun setSeen():Boolean {
        return if (isUnseen()) {
            status = ""
            true
        } else {
            false
        }
    }

    /**
     * Returns true on the first call only; the flag is never cleared again.
     */
    fun setServiceDirty(): Boolean {
        if (!isDirtyOnUnseen) {
            isDirtyOnUnseen = true
            return true
        }
        return false
    }

    override fun describeContents() = 0

    /**
     * Write order must match the read order in Creator.createFromParcel field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(type)
        writeString(status)
        writeString(createDate)
        // Nullable children are written as a presence flag followed by their own data
        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user.writeToParcel(this, flags)
        }
        if (info == null) {
            writeInt(0)
        } else {
            writeInt(1)
            info.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<NotificationModel> {
        /**
         * A null string in the parcel throws here through !!.
         */
        override fun createFromParcel(source: Parcel): NotificationModel = NotificationModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else UserModel.CREATOR.createFromParcel(source),
                if (source.readInt() != 0) UserNotificationInfo.CREATOR.createFromParcel(source) else null
        )

        override fun newArray(size: Int): Array<NotificationModel?> = arrayOfNulls(size)
    }
}

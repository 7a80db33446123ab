/*
 * Parcels init data made of an optional user and a required app. A flag int marks whether the
 * user's fields follow, and the app is then always written.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable

data class InitData(
    val user: InitUser? = null,
    val app: ZekiyeApp
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let { parcel ->
            user?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run {
                parcel.writeInt(0)
            }
            // The app comes after the user section in every case, so createFromParcel decodes it
            // after handling the flag, whether or not a user was present.
            app.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitData> {

        override fun createFromParcel(parcel: Parcel): InitData {
            return InitData(
                if (parcel.readInt() == 0) null else InitUser.CREATOR.createFromParcel(
                    parcel
                ),
                ZekiyeApp.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InitData?> {
            return arrayOfNulls(size)
        }
    }
}

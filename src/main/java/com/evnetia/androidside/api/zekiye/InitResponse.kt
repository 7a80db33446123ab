/*
 * Wraps a required InitData as the response payload. writeToParcel writes only the InitData
 * fields, and createFromParcel reads them straight back into a new response.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable

data class InitResponse(
    val data: InitData
) : BaseZekiyeResponse() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let { parcel ->
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitResponse> {

        /**
         * No flag is read here because data is non-nullable.
         */
        override fun createFromParcel(parcel: Parcel): InitResponse {
            return InitResponse(
                InitData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InitResponse?> {
            return arrayOfNulls(size)
        }
    }
}

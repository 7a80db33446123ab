/*
 * Wraps a Config as a BaseResponse and parcels that Config alone. writeToParcel delegates to
 * Config.writeToParcel and CREATOR rebuilds it through Config.createFromParcel, so the parcel
 * layout is exactly a string followed by a long.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcel
import android.os.Parcelable
import com.evnetia.androidside.api.BaseResponse

data class ConfigResponse(
    val data: Config
) : BaseResponse(){

    override fun toString(): String {
        return "ConfigResponse(data=$data)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ConfigResponse> {
        override fun createFromParcel(parcel: Parcel): ConfigResponse {
            return ConfigResponse(Config.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ConfigResponse?> {
            return arrayOfNulls(size)
        }
    }
}
